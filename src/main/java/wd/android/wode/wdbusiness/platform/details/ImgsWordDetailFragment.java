/*
 * Renders an HTML string from the fragment arguments in a WebView. It falls back to a fixed
 * placeholder text when there are no arguments or they hold no "content".
 */
package wd.android.wode.wdbusiness.platform.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;

/**
 * 图文详情: shows the goods' HTML detail given as the "content" argument.
 */
public class ImgsWordDetailFragment extends BaseFragment {

    @Override
    protected int layoutResId() {
        return R.layout.fragment_imgs_word_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With a null base URL, relative links in the HTML have nothing to resolve against, so
        // addresses inside the content need to be absolute.
        String content = getArguments() == null ? null : getArguments().getString("content");
        ((WebView) getViewRes().findViewById(R.id.web)).loadDataWithBaseURL(null,
                content == null ? "暂无详情" : content, "text/html", "utf-8", null);
    }
}
