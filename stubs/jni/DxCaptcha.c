/*
 * Stand-in for the captcha view's native library (libDxCaptcha.so) that
 * com.obrevo.mobile.captcha.DXCaptchaView loads. The real library is not to be had here; this one
 * gives each native method of the view a plain body so the screen that holds the view can run:
 * measuring takes the size asked for, or a fixed size where the view may choose, and every other call does
 * nothing.
 * Built for this machine by the Maven build (pom.xml, execution "jni-stub"); never committed built.
 */
#include <jni.h>

static jint size_of(jint spec, jint fallback)
{
	jint mode = spec & (jint)0xC0000000;
	jint size = spec & 0x3FFFFFFF;
	if (mode == 0) return fallback; /* UNSPECIFIED: the fallback */
	if (mode == (jint)0x80000000 && size > fallback) return fallback; /* AT_MOST: no more than it needs */
	return size;
}

static void measure(JNIEnv *env, jobject self, jint w, jint h)
{
	jclass cls = (*env)->GetObjectClass(env, self);
	jmethodID set = (*env)->GetMethodID(env, cls, "setMeasuredDimension", "(II)V");
	if (set != NULL)
		(*env)->CallVoidMethod(env, self, set, size_of(w, 300), size_of(h, 200));
}

JNIEXPORT void JNICALL Java_com_obrevo_mobile_captcha_DXCaptchaView_onMeasure(JNIEnv *env, jobject self, jint w, jint h)
{
	measure(env, self, w, h);
}

JNIEXPORT void JNICALL Java_com_obrevo_mobile_captcha_DXCaptchaView_innerOnMeasure(JNIEnv *env, jobject self, jint w, jint h)
{
	measure(env, self, w, h);
}

JNIEXPORT void JNICALL Java_com_obrevo_mobile_captcha_DXCaptchaView_init(JNIEnv *env, jobject self, jstring appid) {}
JNIEXPORT void JNICALL Java_com_obrevo_mobile_captcha_DXCaptchaView_initDXCaptchaData(JNIEnv *env, jobject self) {}
JNIEXPORT void JNICALL Java_com_obrevo_mobile_captcha_DXCaptchaView_startToLoad(JNIEnv *env, jobject self, jobject listener) {}
JNIEXPORT void JNICALL Java_com_obrevo_mobile_captcha_DXCaptchaView_initConfig(JNIEnv *env, jobject self, jobject config) {}
JNIEXPORT void JNICALL Java_com_obrevo_mobile_captcha_DXCaptchaView_initTokenConfig(JNIEnv *env, jobject self, jobject config) {}
JNIEXPORT void JNICALL Java_com_obrevo_mobile_captcha_DXCaptchaView_destoryCaptcha(JNIEnv *env, jobject self) {}
JNIEXPORT void JNICALL Java_com_obrevo_mobile_captcha_DXCaptchaView_innerDXCaptchaView(JNIEnv *env, jobject self) {}
JNIEXPORT void JNICALL Java_com_obrevo_mobile_captcha_DXCaptchaView_000241_a(JNIEnv *env, jobject self, jobject msg) {}
JNIEXPORT void JNICALL Java_com_obrevo_mobile_captcha_DXCaptchaView_00024a_handleMessage(JNIEnv *env, jobject self, jobject msg) {}
JNIEXPORT void JNICALL Java_com_obrevo_mobile_captcha_DXCaptchaView_00024a_a__(JNIEnv *env, jobject self) {}
JNIEXPORT void JNICALL Java_com_obrevo_mobile_captcha_DXCaptchaView_00024a_b(JNIEnv *env, jobject self) {}
JNIEXPORT jobject JNICALL Java_com_obrevo_mobile_captcha_DXCaptchaView_00024a_a__Ljava_util_Map_2(JNIEnv *env, jobject self, jobject data)
{
	return NULL;
}
