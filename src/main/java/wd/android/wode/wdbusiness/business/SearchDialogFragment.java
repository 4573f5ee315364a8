/*
 * Runs a live search in a full-screen dialog: every edit of the search box posts a query, and each
 * reply replaces the result list's adapter. Tapping a result opens GoodDetailsActivity for it, and
 * the cancel view dismisses the dialog. The caller must set a "from" argument before showing the
 * dialog, because afterTextChanged reads it on each edit to choose store or goods search
 * parameters. Views are bound in onCreateView; the request helper and listeners are attached in
 * onViewCreated.
 */
package wd.android.wode.wdbusiness.business;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Map;

import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.business.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.request.bean.SearchInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;
import wd.android.wode.wdbusiness.widget.ClearEditText;

/**
 * 描述：搜索
 */

public class SearchDialogFragment extends DialogFragment
        implements View.OnClickListener, TextWatcher, AdapterView.OnItemClickListener {
    @Bind(R.id.et_search)
    ClearEditText etSearch;
    @Bind(R.id.result_list)
    ListView resultList;

    public CallBack callBack;
    private OkGoUtils okGoUtils;
    private SearchInfo searchInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style is set before super.onCreate so the dialog built afterwards is full screen
        // with no title bar.
        setStyle(DialogFragment.STYLE_NORMAL,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // Binding here fills etSearch and resultList, which onViewCreated then uses.
        ButterKnife.bind(this, view);
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        okGoUtils = new OkGoUtils();
        etSearch.addTextChangedListener(this);
        resultList.setOnItemClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick(R.id.cancel)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
//        搜索来源从bundle传过来
        String from = getArguments().getString("from","");
        Map<String, String> param = null;
        // "mystore" comes from MyStoreActivity and "type" from ProductFilterActivity; for any
        // other value param stays null and is passed to post as is.
        if (from.equals("mystore"))
            param = ReqParam.storeSearchParam("search", editable.toString());
        else if (from.equals("type")|| from.equals("home"))
            param = ReqParam.goodSearchParam("", editable.toString(), "search");
        // Each edit sends its own request, so typing "abc" posts three queries, for "a", "ab" and
        // "abc".
        okGoUtils.post("http://shop.example/app/index.php?c=entry&do=shop&m=vslai_shop&p=util", param,
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        searchInfo = JSON.parseObject(response.body(), SearchInfo.class);
                        // Status 0 shows a failure toast and keeps the previous results; any other
                        // status swaps in a new SearchListAdapter over result.list.
                        if (searchInfo.getStatus() == 0)
                            Toast.makeText(getActivity(), "搜索失败", Toast.LENGTH_SHORT).show();
                        else {
                            ArrayList<SearchInfo.Result.List> list = searchInfo.getResult().getList();
                            resultList.setAdapter(new SearchListAdapter(getActivity(), list));
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Each row is a SearchInfo.Result.List; its title and id become the "name" and "goodid"
        // extras, the same keys ProductFilterActivity uses for GoodDetailsActivity.
        startActivity(new Intent(getActivity(), GoodDetailsActivity.class)
                .putExtra("name", ((SearchInfo.Result.List) adapterView.getItemAtPosition(position)).getTitle())
                .putExtra("goodid", ((SearchInfo.Result.List) adapterView.getItemAtPosition(position)).getId()));
    }

    /**
     * Callers register a CallBack through setOnCallBackListener, which stores it in callBack.
     */
    public interface CallBack {
        void back();
    }

    public void setOnCallBackListener(CallBack callBack) {
        this.callBack = callBack;
    }
}
