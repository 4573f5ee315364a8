/*
 * Full-screen dialog that lets the user pick one option per product attribute and reports the id
 * of the matching in-stock combination to an AttributeListener. Attribute groups (spec) and priced
 * combinations (spec_price) arrive as Serializable arguments, and selectedAttr holds one option id
 * per attribute name, or -1 while it is unpicked. On each pick the AttributeAdapter calls
 * onItemChecked or onCheckChange, which update the header text and narrow available_spec_price.
 * Options that appear in no remaining combination are then disabled. A combination's key is its
 * option ids joined by "_" in spec order, so getSelectedId and every key comparison depend on that
 * order.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.chopper.adapter.AttributeAdapter;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ChopperMsgBean;
import wd.android.wode.wdbusiness.platform.menu.chopper.listener.AttributeListener;
import wd.android.wode.wdbusiness.platform.menu.chopper.listener.MultiLineRadioGroupChangedListener;
import wd.android.wode.wdbusiness.utils.LogUtils;
import wd.android.wode.wdbusiness.widget.MultiLineRadioGroup;

public class SelectAttributeDialog extends DialogFragment implements View.OnClickListener,
        MultiLineRadioGroupChangedListener, AttributeAdapter.RadioButtonChangeListener {

    @Bind(R.id.img)
    FrescoImageView img;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_attribute)
    TextView tvAttribute;
    @Bind(R.id.tv_attribute_msg)
    TextView tvAttributeMsg;
    @Bind(R.id.close)
    TextView close;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.attribu_recycler)
    RecyclerView attribuRecycler;
    @Bind(R.id.rlt_win)
    RelativeLayout rltWin;
    @Bind(R.id.layout)
    RelativeLayout layout;
    /**
     * Attribute groups; each has a name and a list of options from getData, whose enable flags
     * this dialog toggles.
     */
    private List<ChopperMsgBean.DataBean.SpecBean> spec;
    /**
     * Combinations, each with a key of option ids, a display key_name, a store_count and the id
     * passed to the listener.
     */
    private List<ChopperMsgBean.DataBean.SpecPriceBean> spec_price;
    private List<String> str;
    private AttributeAdapter attributeAdapter;
    /**
     * Empty means no filter is in force, which updateAttrState treats as nothing to disable.
     */
    private HashSet<ChopperMsgBean.DataBean.SpecPriceBean> available_spec_price;   //符合规格属性的选项
    /**
     * Iteration follows spec order because entries are inserted in onCreate; two attributes with
     * the same name would share one entry.
     */
    private LinkedHashMap<String, Integer> selectedAttr;    //属性名; dataId（假如以选中，没有则为-1）
    private AttributeListener attributeListener;

    public void setAttributeListener(AttributeListener attributeListener) {
        this.attributeListener = attributeListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL,
                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        super.onCreate(savedInstanceState);

        // Both argument keys must be present, since the loop below and later methods dereference
        // these lists.
        spec_price = (List<ChopperMsgBean.DataBean.SpecPriceBean>) getArguments().getSerializable("Spec_price");
        spec = (List<ChopperMsgBean.DataBean.SpecBean>) getArguments().getSerializable("Spec");
        selectedAttr = new LinkedHashMap<>();
        available_spec_price = new HashSet<>();

        // Starting every attribute at -1 keeps isAllAttrSelected false until each group has a
        // pick.
        for (ChopperMsgBean.DataBean.SpecBean specBean : spec) {
            selectedAttr.put(specBean.getName(), -1);   //-1默认没选中
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_selectattribute, container, false);
        ButterKnife.bind(this, v);
        attributeAdapter = new AttributeAdapter(getActivity(), spec);
        // The dialog registers itself for both adapter callbacks; picks reach selectedAttr only
        // through onItemChecked and onCheckChange.
        attributeAdapter.setMultiLineRadioGroupChangedListener(this);
        attributeAdapter.setListener(this);
        attribuRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        attribuRecycler.setAdapter(attributeAdapter);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Glide.with(getActivity()).load(R.mipmap.icon_login_logo).into(img);

        str = new ArrayList();
        for (int i = 0; i < spec.size(); i++) {
            str.add(spec.get(i).getName());
        }
        // With -1 the header lists every attribute name, e.g. "color, size".
        Substring(-1);
    }

    private void Substring(int position) {
        String bupStr = str.toString();
        // ArrayList.toString gives "[color, size]"; dropping the first and last characters leaves
        // "color, size", and an empty list gives "".
        String data = bupStr.substring(1, bupStr.length() - 1);
        if (position != -1) {
            getStr(data, position);
        }
        tvAttributeMsg.setText(data);
    }

    @OnClick({R.id.rlt_win, R.id.close, R.id.tv_sure,R.id.layout})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.tv_sure:
                //判断是否都选了属性
                if (!isAllAttrSelected()) {
                    Toast.makeText(getContext(), "请选择全部属性", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only a combination whose key equals the joined selection and that has stock is
                // submitted; with no match the click only logs. E.g. picks 12 and 35 match key
                // "12_35", and that combination's id goes to submitReceive.
                for (int i = 0; i < spec_price.size(); i++) {
                    if (spec_price.get(i).getKey().equals(getSelectedId()) && spec_price.get(i).getStore_count() > 0) {
                        submitReceive(spec_price.get(i).getId()+"");
                    }
                }
                Log.e("selectId", getSelectedId());
                break;
            case R.id.rlt_win:

                break;
            case R.id.layout:
                dismiss();
                break;
        }
    }

    //获取当前选中的属性id
    private String getSelectedId() {
        // Joins the picked ids in selectedAttr order with "_" and drops the trailing one: ids 12
        // and 35 give "12_35", and an unpicked attribute appears as -1. It needs at least one
        // attribute so that an underscore exists to cut at.
        StringBuilder stringBuilder = new StringBuilder();
        Collection<Integer> ids = selectedAttr.values();
        for (Integer id : ids) {
            stringBuilder.append(id + "_");
        }
        return stringBuilder.subSequence(0, stringBuilder.lastIndexOf("_")).toString();
    }

    /**
     * 把选中的规格id交给监听器
     */
    private void submitReceive(String specId) {
        if (this.attributeListener != null) {
            this.attributeListener.submitReceive(specId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemChecked(MultiLineRadioGroup group, int postion, int tag, boolean checked) {
        LogUtils.logInfo("JINO", "group:" + group + "  postion:" + postion + "  checked" + checked);
        // tag is the attribute's index in spec and postion the option's index in its data list;
        // unchecking stores -1. The header is refreshed before updateAttrState changes the enable
        // flags.
        selectedAttr.put(spec.get(tag).getName(), checked ? spec.get(tag).getData().get(postion).getId() : -1);
        updateAttrStr();
        updateAttrState(checked, spec.get(tag).getData().get(postion).getId());
    }

    @Override
    public void onCheckChange(RadioGroup group, int position, boolean isChecked, int checkedId) {
        LogUtils.logInfo("JINO", "group:" + group + "  postion:" + position + "  checked" + isChecked);
        // Here position is the attribute index, and checkedId is stored directly as the option id.
        selectedAttr.put(spec.get(position).getName(), isChecked ? checkedId : -1);
        updateAttrStr();
        updateAttrState(isChecked, checkedId);
    }

    //判断是否选中全部属性
    private boolean isAllAttrSelected() {
        // Returns true for an empty map, since no value is -1.
        Collection<Integer> ids = selectedAttr.values();
        for (Integer id : ids) {
            if (id == -1) {
                return false;
            }
        }
        return true;
    }

    //更新属性字符串
    private void updateAttrStr() {
        // When every attribute is picked, the header shows the key_name of the combination whose
        // key equals the joined ids, regardless of stock. If no key matches, the text is left as
        // it was.
        if (isAllAttrSelected()) {
            String specId = getSelectedId();
            for (ChopperMsgBean.DataBean.SpecPriceBean bean : spec_price) {
                if (bean.getKey().equals(specId)) {
                    tvAttributeMsg.setText(bean.getKey_name());
                }
            }
        } else {
            // Otherwise it lists the unpicked attribute names: with color picked and size and
            // weight not, the text is "size,weight". At least one value is -1 in this branch, so a
            // comma always exists to cut at.
            StringBuilder stringBuilder = new StringBuilder();
            Set<Map.Entry<String, Integer>> entrySet = selectedAttr.entrySet();
            for (Map.Entry<String, Integer> entry : entrySet) {
                if (entry.getValue() == -1) {
                    stringBuilder.append(entry.getKey());
                    stringBuilder.append(",");
                }
            }
            tvAttributeMsg.setText(stringBuilder.subSequence(0, stringBuilder.lastIndexOf(",")));
        }
    }


    /******************************************
     *      更新不同属性的可选状态
     ***************************************/

    private void updateAttrState(boolean add, int attrId) {
        // Adding a pick only narrows the set, while removing one rebuilds it from scratch, because
        // entries dropped earlier cannot be recovered by narrowing.
        if (add) {  //添加一个属性
            findAvailableAttrs(attrId);
        } else {    //删除一个属性
            // Every option is re-enabled first, since the loop below only ever disables, and then
            // each remaining pick is replayed. The first replay seeds the set through
            // keyHasSelection and later ones narrow it.
            resetAttrState();
            available_spec_price.clear();
            Set<Map.Entry<String, Integer>> entryset = selectedAttr.entrySet();
            for (Map.Entry<String, Integer> entry : entryset) {
                if (entry.getValue() != -1) {
                    findAvailableAttrs(entry.getValue());
                }
            }
        }

        //遍历属性，更新可用状态
        for (ChopperMsgBean.DataBean.SpecBean specBean : spec) {
            // An option stays enabled only if some available combination contains its id. E.g.
            // with combinations "1_3" (stock 5) and "2_3" (stock 0), picking 1 gives the set
            // {"1_3"}, so option 2 is disabled. When the set is empty, no option is disabled.
            List<ChopperMsgBean.DataBean.dataBean> attrBeans = specBean.getData();
            for (ChopperMsgBean.DataBean.dataBean bean : attrBeans) {
                Iterator<ChopperMsgBean.DataBean.SpecPriceBean> iterator = available_spec_price.iterator();
                boolean found = false;
                while (iterator.hasNext()) {
                    ChopperMsgBean.DataBean.SpecPriceBean b = iterator.next();
                    if (keyHasId(b.getKey(), bean.getId())) {
                        found = true;
                    }
                }
                if (!found && available_spec_price.size() > 0) {
                    bean.setEnable(false);
                }
            }
        }
        attributeAdapter.notifyDataSetChanged();
    }

    //根据属性id，查找有库存的可用规格属性列表
    private void findAvailableAttrs(int attrId) {
        // An empty set is seeded with in-stock combinations containing every current selection
        // (attrId is one of them). A non-empty set only loses entries that lack attrId and never
        // gains any.
        if (available_spec_price.size() <= 0) {
            for (ChopperMsgBean.DataBean.SpecPriceBean specPriceBean : spec_price) {
                if (keyHasSelection(specPriceBean.getKey())) {
                    if (specPriceBean.getStore_count() > 0) {
                        available_spec_price.add(specPriceBean);
                    }
                }
            }
        } else {
            Iterator<ChopperMsgBean.DataBean.SpecPriceBean> iterator = available_spec_price.iterator();
            // Counts by index over a shrinking set and steps i back after each removal, so next()
            // is called once per element present when the loop began. iterator.remove avoids a
            // ConcurrentModificationException.
            for (int i = 0; i < available_spec_price.size(); i++) {
                ChopperMsgBean.DataBean.SpecPriceBean tempBean = iterator.next();
                if (!keyHasId(tempBean.getKey(), attrId)) {
                    iterator.remove();
                    i--;
                }
            }
        }
    }

    //重置属性的可选循环
    private void resetAttrState() {
        // Sets every option of every attribute enabled; only the removal path of updateAttrState
        // calls it.
        for (ChopperMsgBean.DataBean.SpecBean specBean : spec) {
            List<ChopperMsgBean.DataBean.dataBean> attrBeans = specBean.getData();
            for (ChopperMsgBean.DataBean.dataBean bean : attrBeans) {
                bean.setEnable(true);
            }
        }
    }

    /**
     * Matches whole parts of the key, so id 1 matches "1_3" but not "12_3".
     */
    private static boolean keyHasId(String key, int id) {
        for (String part : key.split("_")) {
            if (part.equals("" + id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when every picked id is a part of the key; with no picks, every key passes.
     */
    private boolean keyHasSelection(String key) {
        for (Integer id : selectedAttr.values()) {
            if (id != -1 && !keyHasId(key, id)) {
                return false;
            }
        }
        return true;
    }

    //截取到第sign个逗号之前，逗号不够时返回原串
    private static String getStr(String data, int sign) {
        // The search starts at commaIndex+1, so a comma at index 0 is never counted. "a, b, c" with
        // sign 2 finds commas at 1 and 4 and returns "a, b"; sign 0 returns "".
        int count = 0;
        int commaIndex = 0;
        while (count < sign) {
            commaIndex = data.indexOf(",", commaIndex + 1);
            if (commaIndex == -1) {
                return data;
            }
            count++;
        }
        return data.substring(0, commaIndex);
    }
}
