/*
 * Watches one or more EditText fields and, after every edit in any of them, reports through the
 * onEditTextAllChanged callback whether all visible fields are non-empty. Each constructor
 * registers this object as the text watcher of its fields. afterTextChanged then rescans the whole
 * list on each change.
 */
package wd.android.wode.wdbusiness.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听editText 是否都填了
 */
public class EditTextUtil implements TextWatcher {

    private List<EditText> mListEds;
    private onEditTextAllChanged mOnEditTextAllChanged;

    /**
     * The caller's list is kept as given rather than copied, so fields added to it later are
     * checked but never watched.
     */
    public EditTextUtil(List<EditText> listEds, onEditTextAllChanged editTextAllChanged) {
        this.mListEds = listEds;
        this.mOnEditTextAllChanged = editTextAllChanged;
        for (int i = 0; i < listEds.size(); i++) {
            listEds.get(i).addTextChangedListener(this);
        }
    }

    public EditTextUtil(EditText editText, onEditTextAllChanged editTextAllChanged) {
        this.mListEds = new ArrayList<>();
        this.mListEds.add(editText);
        this.mOnEditTextAllChanged = editTextAllChanged;
        for (int i = 0; i < mListEds.size(); i++) {
            mListEds.get(i).addTextChangedListener(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Hidden or gone fields are skipped. With field A visible and empty and field B gone, the
        // result is false; with A filled and only B empty, it is true.
        for (int i = 0; i < mListEds.size(); i++) {
            if (mListEds.get(i).getVisibility() == View.VISIBLE && TextUtils.isEmpty(mListEds.get(i).getText().toString())) {
                mOnEditTextAllChanged.editTextChanged(false);
                return;
            }
        }
        // Also reached when no field is visible. The callback fires on every edit, even when the
        // result has not changed.
        mOnEditTextAllChanged.editTextChanged(true);
    }

    public interface onEditTextAllChanged {
        void editTextChanged(boolean isAllEds); //true 是都填满了
    }
}
