/*
 * Shows a questionnaire fetched from the server for the template id in the launching intent, then
 * records the user's choices and posts them back as a draft save or a final submit. The server
 * response first builds the views and the adapter, then fills list2, a grid of answer slots with
 * one row per question and one slot per option. The adapter reports each checkbox change to
 * onItemChecked, which writes into list2. Submitting flattens list2 to JSON, or resends the last
 * saved draft when answerTag is 0. status has to be set before submitQuestionnir runs, because the
 * response handler reads it.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.chopper.adapter.QuestionnairAdapter;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.QuestionnairBean;
import wd.android.wode.wdbusiness.platform.menu.chopper.listener.MultiLineRadioGroupChangedListener;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.widget.MultiLineRadioGroup;

public class QuestionnaireActivity extends BaseActivity implements MultiLineRadioGroupChangedListener {

    @Bind(R.id.list_question)
    RecyclerView listQuestion;
    @Bind(R.id.btn_ok)
    Button btnOk;
    @Bind(R.id.tv_questionnaire_title)
    TextView tvQuestionnaireTitle;
    /**
     * Questions as parsed from the server; the adapter renders this same list.
     */
    private List<QuestionnairBean.DataBean.ExaminationBean> examination;
    private QuestionnairAdapter questionnairAdapter;
    /**
     * Scratch row used while list2 is built; afterwards it still points at the last question's
     * row.
     */
    private List<Map<String, String>> list;
    /**
     * Outer index is the question (parentPosition) and inner index the option (childPosition);
     * each slot is a one-entry map keyed by its own index, e.g. a three-option question starts as
     * [{"0":""},{"1":""},{"2":""}].
     */
    private List<List<Map<String, String>>> list2 = new ArrayList<>();
    private String order_sn;
    private int type;
    private int type_status;

    @Override
    public int layoutResId() {
        return R.layout.activity_questionnaire;
    }

    private int id;
    private int advertisers_id;
    private int filtrate_template_id;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing int extras default to -1; these values only feed the request parameters and
        // toDetail.
        id = getIntent().getIntExtra("id", -1);
        advertisers_id = getIntent().getIntExtra("advertisers_id", -1);
        filtrate_template_id = getIntent().getIntExtra("filtrate_template_id", -1);
        type = getIntent().getIntExtra("type", -1);
        order_sn = getIntent().getStringExtra("order_sn");
        position = getIntent().getIntExtra("position", -1);
        // The bound views are not set up here; initView waits for the server response.
        reqQuestion();
    }

    /**
     * Called before examination is assigned, so the adapter is built with the previous value,
     * which is still unset on the first load; reqQuestion then hands it the data through setDatas.
     */
    private void initView(QuestionnairBean bean) {
        initTitle(bean.getData().getTitle());
        tvQuestionnaireTitle.setText(bean.getData().getComment());
        listQuestion.setLayoutManager(new LinearLayoutManager(this));
        questionnairAdapter = new QuestionnairAdapter(this, examination);
        listQuestion.setAdapter(questionnairAdapter);
        questionnairAdapter.setQuestionnarChangedListener(this);
        // Swaps the default back button for back_def so that leaving the screen goes through
        // showSaveCheck.
        findViewById(R.id.back).setVisibility(View.GONE);
        findViewById(R.id.back_def).setVisibility(View.VISIBLE);
        findViewById(R.id.back_def).setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    private void reqQuestion() {
        // The template id is sent as a string, so an absent extra is sent as "-1".
        basePresenter.getReqUtil().post("http://www.questionnaire.example/index.php/api/Advertisers/getQuestion", PlatReqParam.questionParam(filtrate_template_id + ""), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {

                QuestionnairBean questionnairBean = JSON.parseObject(response.body(), QuestionnairBean.class);
                // Here a code of 0 marks a failed load: only the message is shown and the list and
                // grid stay empty.
                if (questionnairBean.getCode() == 0) {
                    showToast(questionnairBean.getMsg());
                } else {
                    initView(questionnairBean);
                    examination = questionnairBean.getData().getExamination();
                    questionnairAdapter.setDatas(examination);

                    // One row per question, with one empty slot per result option; empty strings
                    // mean "not chosen".
                    for (int i = 0; i < examination.size(); i++) {
                        list = new ArrayList<>();
                        for (int j = 0; j < examination.get(i).getResult().size(); j++) {
                            Map<String, String> map = new HashMap<>();
                            map.put(j + "", "");
                            list.add(map);
                        }
                        list2.add(list);
                    }
                    Log.d("listQuestion", JSON.toJSONString(list2));
                }

            }
        });
    }


    /**
     * 0 means the choices are unchanged since the last save; the field starts at 0, so an
     * untouched first submit sends the stored "answer" preference, or "" if none is stored.
     */
    private int answerTag;
    private String answer;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_ok:
                // "0" marks a final submit; the response handler uses it to pick the detail screen
                // over the draft path.
                status = "0";
                submitQuestionnir();
                break;
            case R.id.back_def:
                showSaveCheck();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isReturn = false;
        // The back key opens the save dialog and skips super, so the activity does not close here;
        // every other key goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSaveCheck();
        } else {
            isReturn = super.onKeyDown(keyCode, event);
        }
        return isReturn;
    }

    /**
     * Save posts a draft with status "1"; cancel notifies listeners with "chopper_fram" and closes
     * without posting.
     */
    private void showSaveCheck() {
        final Dialog dialog = new Dialog(this,
                R.style.add_dialog);
        Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_save_question);
        dialog.show();
        // The buttons are looked up after setContentView and show, once the dialog layout is in
        // place.
        window.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "1";
                submitQuestionnir();
                dialog.dismiss();
            }
        });
        window.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                RxBus.getDefault().post("chopper_fram");
                finish();
            }
        });
    }

    /**
     * Keeps only the chosen slots of each question, e.g. [{"0":""},{"1":"A"},{"2":"C"}] becomes
     * {"1":"A","2":"C"}; a question with nothing chosen becomes {}.
     */
    private void submitQuestionnir() {
        List<Map<String, String>> listMap = new ArrayList<>();
        for (int i = 0; i < list2.size(); i++) {
            Map<String, String> mapData = new HashMap<>();
            for (int j = 0; j < list2.get(i).size(); j++) {
                Map<String, String> map = list2.get(i).get(j);
                Set<Map.Entry<String, String>> entries = map.entrySet();
                Iterator<Map.Entry<String, String>> iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> next = iterator.next();
                    if (!next.getValue().equals("")) {
                        mapData.put(next.getKey(), next.getValue());
                    }
                }
            }
            listMap.add(mapData);
        }
        final String jsonList = JSON.toJSONString(listMap);
        Log.e("answer", jsonList);
        // An unchanged draft reuses the JSON stored at the last save, not the current grid.
        if (answerTag == 0) {
            answer = (String) SPUtil.get("answer", "");
        } else {
            answer = jsonList;
        }
        basePresenter.getReqUtil().post("http://www.questionnaire.example/index.php/api/Advertisers/questionProgress", PlatReqParam.questionProgressParam(filtrate_template_id, type, order_sn, answer, status), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {

                JSONObject jsonObject = new JSONObject(response.body());
                // Code 0 shows the server message, notifies the list screen and closes; code 1 is
                // split by status; any other code leaves the screen open.
                int code = (int) jsonObject.get("code");
                if (code == 0) {
                    showToast(jsonObject.get("msg").toString());
                    RxBus.getDefault().post("chopper_fram");
                    finish();
                } else if (code == 1) {
                    // Draft saved: the submitted JSON is stored and answerTag reset, so a later
                    // submit with no edits resends it.
                    if (status.equals("1")) {
                        showToast("保存成功");
                        answerTag = 0;
                        SPUtil.put("answer", jsonList);
                        RxBus.getDefault().post("chopper_fram");
                        finish();
                    } else {
                        // Final submit accepted: opens the detail screen and closes this one.
                        answerTag = 1;
                        toDetail();
                        finish();
                    }
                }
            }
        });
    }

    /**
     * tag 1 plus the values received in onCreate are forwarded to ChopperMsgActivity.
     */
    private void toDetail() {
        startActivity(new Intent(this, ChopperMsgActivity.class)
                .putExtra("tag", 1)
                .putExtra("advertisers_id", advertisers_id)
                .putExtra("type", type)
                .putExtra("position",position)
                .putExtra("id", id)
                .putExtra("order_sn", order_sn));
    }

    /**
     * "0" for final submit, "1" for draft save; set just before each submitQuestionnir call.
     */
    private String status;

    /**
     * Writes into the grid row of question parentPosition. For a single-choice group, checking
     * option 1 of "A","B","C" blanks slots 0 and 2 and stores "B" in slot 1; unchecking blanks
     * only that slot. For a multi-choice group, each option's slot is set or blanked on its own.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onItemChecked(MultiLineRadioGroup group, int childPosition, int parentPosition, boolean isChecked) {
        // The child's trimmed label is the value that gets stored and sent.
        CheckBox cb = (CheckBox) group.getChildAt(childPosition);
        if (group.isSingleChoice()) {
            if (isChecked) {
                for (int i = 0; i < list2.get(parentPosition).size(); i++) {
                    if (i != childPosition) {
                        //移除之前的选择
                        list2.get(parentPosition).get(i).put(i + "", "");
                    } else {
                        //存放当前选中的
                        list2.get(parentPosition).get(i).put(childPosition + "", cb.getText().toString().trim());
                    }
                }

            } else {
                list2.get(parentPosition).get(childPosition).put(childPosition + "", "");
            }
        } else {
            if (isChecked) {
                list2.get(parentPosition).get(childPosition).put(childPosition + "", cb.getText().toString().trim());
            } else {
                list2.get(parentPosition).get(childPosition).put(childPosition + "", "");
            }
        }
        // Any change marks the answers as edited, so the next submit sends the current grid and
        // not the stored draft.
        answerTag = 1;
    }

}
