/* Stand-in for Geetest's captcha button (the captcha service is not to be had): a click passes the
 * check through GT3GeetestUtils. */
package com.geetest.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class GT3GeetestButton extends Button {
    public GT3GeetestButton(Context context) {
        this(context, null);
    }

    public GT3GeetestButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("点击验证");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GT3GeetestUtils utils = GT3GeetestUtils.current();
                if (utils != null) utils.verify(GT3GeetestButton.this);
            }
        });
    }
}
