/* Stand-in for the check scanner's native driver, which can't be had here. See README. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static int next, last;

static FILE *feed(int n, const char *ext, const char *mode) {
    char path[4096];
    snprintf(path, sizeof path, "%s/%d.%s", getenv("SCANNER_FEED"), n, ext);
    return fopen(path, mode);
}

static int empty(void) {
    FILE *f = feed(next, "png", "rb");
    return f ? fclose(f) : 1;
}

JNIEXPORT jint JNICALL Java_javawrap6100_open(JNIEnv *e, jobject o, jint sync) {
    next = 1;
    return 0;
}

JNIEXPORT jint JNICALL Java_javawrap6100_close(JNIEnv *e, jobject o) { return 0; }

JNIEXPORT jint JNICALL Java_javawrap6100_Eject(JNIEnv *e, jobject o, jint eject) { return 0; }

JNIEXPORT jint JNICALL Java_javawrap6100_PerformScan(JNIEnv *e, jobject o, jint dpi, jint scan, jint color) {
    if (empty())
        return 1;
    last = next++;
    return 0;
}

JNIEXPORT jint JNICALL Java_javawrap6100_getLastDoc(JNIEnv *e, jobject o, jint side, jint format, jint threshold, jstring name) {
    const char *path = (*e)->GetStringUTFChars(e, name, NULL);
    FILE *in = feed(last, "png", "rb"), *out = in ? fopen(path, "wb") : NULL;
    int c, result = 1;
    (*e)->ReleaseStringUTFChars(e, name, path);
    while (out && (c = getc(in)) != EOF)
        putc(c, out);
    if (in)
        fclose(in);
    if (out)
        result = fclose(out);
    return result;
}

JNIEXPORT jstring JNICALL Java_javawrap6100_getLastMICR(JNIEnv *e, jobject o, jint line, jint field, jint check) {
    char micr[256] = "";
    FILE *f = feed(last, "txt", "r");
    if (f) {
        fgets(micr, sizeof micr, f);
        fclose(f);
    }
    micr[strcspn(micr, "\r\n")] = 0;
    return (*e)->NewStringUTF(e, micr);
}

JNIEXPORT jint JNICALL Java_javawrap6100_getStatus(JNIEnv *e, jobject o) { return empty(); }
