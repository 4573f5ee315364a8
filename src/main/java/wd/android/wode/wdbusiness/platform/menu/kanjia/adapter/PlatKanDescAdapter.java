/*
 * Lists rule entries in a RecyclerView, each row showing a numbered title and a body text. In the
 * body, every match of a keyword is colored and underlined. Binding first turns escaped line-break
 * sequences in the body into real line breaks. The keywords come from the list given to the
 * constructor.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.PlatKanDescBean;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.RankingBean;

public class PlatKanDescAdapter extends RecyclerView.Adapter<PlatKanDescAdapter.ViewHolder> {
    private List<PlatKanDescBean.DataBean.ExplainArrBean> explainArr;
    private String[] string;
    private List<String> keywords;
    private List<String> strings = new ArrayList<>();
    private RankingBean rankingBean;

    public PlatKanDescAdapter(Context mContext, List<PlatKanDescBean.DataBean.ExplainArrBean> explainArr, List<String> keywords) {
        this.mContext = mContext;
        this.explainArr = explainArr;
        this.keywords = keywords;
    }

    private Context mContext;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout parameters declared on the layout's root are
        // not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.plat_kan_item, null);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The integer sum runs before the string join, so position 0 gives "1、  " followed by the
        // title.
        holder.mTvMessageOne.setText(position + 1 + "、  " + explainArr.get(position).getTitle());
        StringBuffer charSequence = new StringBuffer(explainArr.get(position).getWord());
        strings.addAll(keywords);
        string = strings.toArray(new String[strings.size()]);
        // The searched text is the four characters backslash, r, backslash, n, so a body that
        // arrives with escaped breaks gets real CR LF line breaks.
        String replace = explainArr.get(position).getWord().replace("\\r\\n", "\r\n");
        SpannableString highLightKeyWord = getHighLightKeyWord(mContext.getResources().getColor(R.color.color_61c3b6), replace, string);
        holder.mTvMessageTwo.setText(highLightKeyWord);
    }

    @Override
    public int getItemCount() {
        return explainArr.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvMessageOne;
        public TextView mTvMessageTwo;

        ViewHolder(View view) {
            super(view);
            mTvMessageOne = (TextView) view.findViewById(R.id.tv_message_one);
            mTvMessageTwo = (TextView) view.findViewById(R.id.tv_message_two);
        }

    }

    /**
     * Each keyword is compiled as a regular expression, so characters such as . or ( act as regex
     * syntax, and an invalid pattern throws. For the text "abcab" and the keyword "ab", spans
     * cover 0 to 2 and 3 to 5.
     */
    public static SpannableString getHighLightKeyWord(int color, String text, String[] keyword) {
        SpannableString s = new SpannableString(text);
        for (int i = 0; i < keyword.length; i++) {
            Pattern p = Pattern.compile(keyword[i]);
            Matcher m = p.matcher(s);
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                // Both spans cover the same range. A later keyword that matches the same text adds
                // more spans over it rather than replacing the earlier ones.
                s.setSpan(new ForegroundColorSpan(color), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(new UnderlineSpan(), start, end, 0);
            }

        }
        return s;
    }
}
