package com.jalroza.chooser.filter;

import android.content.Context;

import com.jalroza.chooser.MimeType;
import com.jalroza.chooser.internal.entity.IncapableCause;
import com.jalroza.chooser.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    public static final int MAX = Integer.MAX_VALUE;
    public static final int MIN = 0;
    /**
     * K is 1024, so a limit written as 5 * K equals 5120.
     */
    public static final int K = 1024;

    /**
     * Against what mime types to apply this filter.
     *
     * @return mime type(s) set.
     */
    protected abstract Set<MimeType> constraintTypes();

    /**
     * Whether the given item is valid according to this filter.
     *
     * @param context Context.
     * @param item    Item entity.
     * @return Whether it's valid.
     */
    public abstract IncapableCause filter(Context context, Item item);

    /**
     * Whether the filter needs to be executed according to the MimeTypes.
     *
     * @param context Context.
     * @param item    Item to judge.
     * @return Whether to be executed.
     */
    protected boolean needFiltering(Context context, Item item) {
        // An empty constraintTypes() set means the filter never runs. The first matching type
        // returns true and skips the rest.
        for (MimeType type : constraintTypes()) {
            if (type.checkType(context.getContentResolver(), item.getContentUri())) {
                return true;
            }
        }
        return false;
    }
}
