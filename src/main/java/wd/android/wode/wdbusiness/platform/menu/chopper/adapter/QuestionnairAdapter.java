/*
 * Shows questionnaire questions, each as a title above a MultiLineRadioGroup filled with that
 * question's answers. On every bind the adapter registers itself as the group's listener and tags
 * the group with its row position. When an option changes, onItemChecked reads that tag back and
 * forwards the group, the option position, the row tag and the checked state to a
 * MultiLineRadioGroupChangedListener. This tells the listener which question and which option
 * changed.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.QuestionnairBean;
import wd.android.wode.wdbusiness.platform.menu.chopper.listener.MultiLineRadioGroupChangedListener;
import wd.android.wode.wdbusiness.widget.MultiLineRadioGroup;

/**
 * 问卷填写展示题目
 */
public class QuestionnairAdapter extends RecyclerView.Adapter<QuestionnairAdapter.QuestionnairViewHolder> implements MultiLineRadioGroup.OnCheckedChangedListener {

    private Context mContext;
    /**
     * Question list. If it is null, the adapter shows zero rows.
     */
    private List<QuestionnairBean.DataBean.ExaminationBean> datas;
    private MultiLineRadioGroupChangedListener questionnarChangedListener;

    public void setQuestionnarChangedListener(MultiLineRadioGroupChangedListener questionnarChangedListener) {
        this.questionnarChangedListener = questionnarChangedListener;
    }

    public QuestionnairAdapter(Context context, List<QuestionnairBean.DataBean.ExaminationBean> datas) {
        this.mContext = context;
        this.datas = datas;
    }


    /**
     * Replaces the list and redraws every row.
     */
    public void setDatas(List<QuestionnairBean.DataBean.ExaminationBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuestionnairViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_questionnair, parent, false);
        return new QuestionnairViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionnairViewHolder holder, final int position) {

        holder.tvRgTitle.setText(datas.get(position).getContent());

        // A type of "1" sets choice mode to true, and any other value sets it to false. getType
        // must not be null, because equals is called on it.
        if (datas.get(position).getType().equals("1")) {
            holder.rg_root.setChoiceMode(true);
        } else {
            holder.rg_root.setChoiceMode(false);
        }

        // Fills the group with this question's answer options from getResult on every bind.
        holder.rg_root.addQuestionnair(datas.get(position).getResult());

        // One adapter instance listens to every group, so the tag set next is what tells rows
        // apart.
        holder.rg_root.setOnCheckChangedListener(this);
        // The row position is stored as an Integer tag and unboxed in onItemChecked.
        holder.rg_root.setTag(position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onItemChecked(MultiLineRadioGroup group, int position, boolean checked) { // 选中和未选中都会回调

        // Here position is the option index inside the group and tag is the question row. For
        // example, option 2 of question 0 forwards (group, 2, 0, checked).
        int tag = (int) group.getTag();
        if (questionnarChangedListener != null) {
            questionnarChangedListener.onItemChecked(group, position, tag, checked);
        }

    }

    class QuestionnairViewHolder extends RecyclerView.ViewHolder {
        public TextView tvRgTitle;
        public MultiLineRadioGroup rg_root;

        public QuestionnairViewHolder(View itemView) {
            super(itemView);
            tvRgTitle = (TextView) itemView.findViewById(R.id.tv_rgTitle);
            rg_root = (MultiLineRadioGroup) itemView.findViewById(R.id.rg_root);
        }
    }
}
