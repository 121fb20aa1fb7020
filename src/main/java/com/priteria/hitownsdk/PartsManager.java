/*
 * Thin Java wrapper over the native "parts" library: init opens a device path and remembers it,
 * read, write and ioctrl pass whole byte arrays to the device, and Power_On or Power_Off switch
 * power.
 */
package com.priteria.hitownsdk;

import android.util.Log;

public class PartsManager {
    private static final String TAG = "PartsManager";

    /**
     * Set by init and read again by release, so release closes whichever path the last init
     * stored.
     */
    private String	DEV_PATH = "";


    public boolean init(String devPath) {
       	DEV_PATH = devPath;
        int ret = openDev(DEV_PATH);
        Log.d("IdCardPriteria", "openDev()  ret="+ret);
        // Only -1 counts as failure; any other result, including other negative values, gives
        // true.
        if (ret != -1) {
            return true;
        }
        else {
            return false;
        }
    }
    
    public void Power_On() {
    	PowerOn();
    }
    
    public void Power_Off() {
    	PowerOff();
    }
 
    public boolean release() {
        if (closeDev(DEV_PATH) != -1) {
            return true;
        }
        else {
            return false;
        }
    }
    public int read_mini(byte[] buffer)
    {
    	// The full array length is always passed, and a null buffer throws NullPointerException
    	// here before native code runs.
    	return readDevMini(buffer, buffer.length);
    }

    public int read(byte[] buffer) {
        return readDev(buffer, buffer.length);

    }
    
    public int write(byte[] buffer) {
    	return writeDev(buffer, buffer.length);

    }
 
    public int ioctrl(byte[] buffer) {
    	return ioctrlDev(buffer, buffer.length);
    }
    
    private native int openDev(String path);
    private native int closeDev(String path);
    private native int readDev(byte[] data, int len);
    private native int readDevMini(byte[] data, int len);
    private native int writeDev(byte[] data, int len);
    private native int ioctrlDev(byte[] data, int len);
    
    private native void PowerOn();
    private native void PowerOff();
   
   
    static {
		// Loaded once at class initialization; every native method above needs this library.
		System.loadLibrary("parts");
	}
}
