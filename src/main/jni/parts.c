#include <jni.h>
#include <fcntl.h>
#include <poll.h>
#include <unistd.h>
#include <sys/ioctl.h>

#define F(type, name, ...) JNIEXPORT type JNICALL \
	Java_com_priteria_hitownsdk_PartsManager_##name(JNIEnv *env, jobject self, ##__VA_ARGS__)
#define BYTES(name, ...) F(jint, name, jbyteArray data, jint len) { \
	jbyte *b = (*env)->GetByteArrayElements(env, data, NULL); \
	int ret = __VA_ARGS__; \
	(*env)->ReleaseByteArrayElements(env, data, b, 0); \
	return ret; }

static int fd = -1;

F(jint, openDev, jstring path) {
	const char *p = (*env)->GetStringUTFChars(env, path, NULL);
	fd = open(p, O_RDWR);
	(*env)->ReleaseStringUTFChars(env, path, p);
	return fd;
}

F(jint, closeDev, jstring path) {
	int ret = close(fd);
	fd = -1;
	return ret;
}

BYTES(readDev, read(fd, b, len))
BYTES(readDevMini, poll(&(struct pollfd){fd, POLLIN}, 1, 100) > 0 ? read(fd, b, len) : 0)
BYTES(writeDev, write(fd, b, len))
BYTES(ioctrlDev, ioctl(fd, *(int *)b, b + 4))

F(void, PowerOn) { ioctl(fd, _IO('p', 1)); }
F(void, PowerOff) { ioctl(fd, _IO('p', 0)); }
