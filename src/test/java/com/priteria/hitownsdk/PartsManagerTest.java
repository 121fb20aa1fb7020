/*
 * Runs the device calls against a named pipe made by mkfifo: init fails on a missing path, written
 * bytes are pending and then read back, and a second release fails.
 */
package com.priteria.hitownsdk;

import static org.junit.Assert.*;

import org.junit.Test;

public class PartsManagerTest {
	@Test
	public void drivesThePartThroughItsDeviceNode() throws Exception {
		Runtime.getRuntime().exec("mkfifo target/part").waitFor();
		PartsManager parts = new PartsManager();
		assertFalse(parts.init("target/missing"));
		assertTrue(parts.init("target/part"));
		parts.Power_On();
		byte[] sent = {1, 2, 3}, answer = new byte[3];
		// Nothing has been written yet, so this read is expected to return 0.
		assertEquals(0, parts.read_mini(answer));
		assertEquals(3, parts.write(sent));
		byte[] request = {0x1B, 0x54, 0, 0, 0, 0, 0, 0}; // FIONREAD, little-endian
		assertEquals(0, parts.ioctrl(request));
		// The pending count of 3 comes back in byte 4, after the four request bytes.
		assertEquals(3, request[4]);
		assertEquals(3, parts.read(answer));
		assertArrayEquals(sent, answer);
		parts.Power_Off();
		assertTrue(parts.release());
		assertFalse(parts.release());
	}
}
