/*
 * Gives its SwipeBackActivity base the activity_plat_chat layout through layoutResId and declares
 * a title field that ButterKnife fills; onCreate only runs the base setup.
 */
package wd.android.wode.wdbusiness.platform.chat;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.swipeback.SwipeBackActivity;

public class PlatChatActivity extends SwipeBackActivity {

    @Bind(R.id.title)
    TextView title;



    @Override
    public int layoutResId() {
        return R.layout.activity_plat_chat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);


    }

}
