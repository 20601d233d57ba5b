/*
 * Stand-in for the robot SDK's native library rpsdk, which can't be had here: only what RLEUtil and
 * SystemEventProvider call. RLEUtil gets a real run-length coding, each run stored as a count
 * (1 to 255) followed by the byte. SystemEventProvider reads the events queued for a stand-in
 * device in the file that the environment variable RPSDK_EVENTS names, one SystemEventType name a
 * line; a read takes them all out of the file.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

JNIEXPORT jbyteArray JNICALL Java_com_dorrinia_slamware_utils_RLEUtil_encode(JNIEnv *env, jclass cls, jbyteArray buf)
{
    jsize length = (*env)->GetArrayLength(env, buf);
    jbyte *in = (*env)->GetByteArrayElements(env, buf, NULL);
    jbyte *out = malloc(2 * (size_t) length + 1);
    jsize size = 0;
    for (jsize i = 0; i < length;) {
        jsize run = 1;
        while (i + run < length && run < 255 && in[i + run] == in[i]) {
            run++;
        }
        out[size++] = (jbyte) run;
        out[size++] = in[i];
        i += run;
    }
    jbyteArray result = (*env)->NewByteArray(env, size);
    (*env)->SetByteArrayRegion(env, result, 0, size, out);
    free(out);
    (*env)->ReleaseByteArrayElements(env, buf, in, JNI_ABORT);
    return result;
}

JNIEXPORT jbyteArray JNICALL Java_com_dorrinia_slamware_utils_RLEUtil_decode(JNIEnv *env, jclass cls, jbyteArray buf)
{
    jsize length = (*env)->GetArrayLength(env, buf);
    jbyte *in = (*env)->GetByteArrayElements(env, buf, NULL);
    jsize size = 0;
    for (jsize i = 0; i + 1 < length; i += 2) {
        size += (unsigned char) in[i];
    }
    jbyteArray result = (*env)->NewByteArray(env, size);
    jbyte *out = (*env)->GetByteArrayElements(env, result, NULL);
    jsize at = 0;
    for (jsize i = 0; i + 1 < length; i += 2) {
        memset(out + at, in[i + 1], (unsigned char) in[i]);
        at += (unsigned char) in[i];
    }
    (*env)->ReleaseByteArrayElements(env, result, out, 0);
    (*env)->ReleaseByteArrayElements(env, buf, in, JNI_ABORT);
    return result;
}

/* The queued events as an ArrayList of SystemEvent, in order; null when there is no queue file. */
JNIEXPORT jobject JNICALL Java_com_dorrinia_slamware_sdp_SystemEventProvider_nativeReadEvents(JNIEnv *env, jobject self)
{
    const char *path = getenv("RPSDK_EVENTS");
    FILE *file = path == NULL ? NULL : fopen(path, "r");
    if (file == NULL) {
        return NULL;
    }
    jclass listClass = (*env)->FindClass(env, "java/util/ArrayList");
    jobject list = (*env)->NewObject(env, listClass, (*env)->GetMethodID(env, listClass, "<init>", "()V"));
    jmethodID add = (*env)->GetMethodID(env, listClass, "add", "(Ljava/lang/Object;)Z");
    jclass eventClass = (*env)->FindClass(env, "com/dorrinia/slamware/system/SystemEvent");
    jmethodID newEvent = (*env)->GetMethodID(env, eventClass, "<init>", "()V");
    jmethodID setType = (*env)->GetMethodID(env, eventClass, "setInternalSystemEvent", "(Lcom/dorrinia/slamware/system/SystemEventType;)V");
    jclass typeClass = (*env)->FindClass(env, "com/dorrinia/slamware/system/SystemEventType");
    const char *typeSignature = "Lcom/dorrinia/slamware/system/SystemEventType;";
    char line[256];
    while (fgets(line, sizeof line, file) != NULL) {
        line[strcspn(line, "\r\n")] = '\0';
        /* Each type is a static field of its enum; a name with no such field is UNKNOWN. */
        jfieldID field = (*env)->GetStaticFieldID(env, typeClass, line, typeSignature);
        if (field == NULL) {
            (*env)->ExceptionClear(env);
            field = (*env)->GetStaticFieldID(env, typeClass, "UNKNOWN", typeSignature);
        }
        jobject event = (*env)->NewObject(env, eventClass, newEvent);
        (*env)->CallVoidMethod(env, event, setType, (*env)->GetStaticObjectField(env, typeClass, field));
        (*env)->CallBooleanMethod(env, list, add, event);
        (*env)->DeleteLocalRef(env, event);
    }
    fclose(file);
    file = fopen(path, "w");
    if (file != NULL) {
        fclose(file);
    }
    return list;
}

JNIEXPORT void JNICALL Java_com_dorrinia_slamware_sdp_SystemEventProvider_releaseCPointer(JNIEnv *env, jobject self)
{
    jclass cls = (*env)->GetObjectClass(env, self);
    (*env)->SetLongField(env, self, (*env)->GetFieldID(env, cls, "_cPointer", "J"), 0);
}
