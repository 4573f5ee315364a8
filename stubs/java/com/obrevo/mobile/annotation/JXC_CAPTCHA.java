/* Stand-in for the captcha SDK's marker annotation on its native methods (the SDK is not to be had). */
package com.obrevo.mobile.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface JXC_CAPTCHA {
}
