/* Stand-in for the captcha SDK's JavaScript-bridge callback type (the SDK is not to be had). */
package dx_captcha;

public interface b {
}
