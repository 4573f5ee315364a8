/*
 * Shows the user's favorited goods in a ListView. Each row has a checkbox, thumbnail, title, two
 * prices and a delete button. The adapter reads the list it is handed directly. It keeps a
 * per-position checked map that callers reach through getSelec. A delete tap is reported to the
 * registered CancelCollectListener with the item's id, so the listener must be set before any row
 * is tapped.
 */
package wd.android.wode.wdbusiness.business.pensonal.collect;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.CollectionListInfo;
import wd.android.wode.wdbusiness.utils.PriceStyleUtils;

public class CollectListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context mContext;
    private ArrayList<CollectionListInfo.Result.List> list;
    /**
     * Keyed by list position. The constructor seeds every position present at that moment with
     * false, and getView reads the value back to restore each row's checkbox.
     */
    private Map<Integer, Boolean> selec=new HashMap<>();
    private  PriceStyleUtils priceStyleUtils;
    public CollectListAdapter(Context context, ArrayList<CollectionListInfo.Result.List> list) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
        priceStyleUtils=new PriceStyleUtils();
        for(int i=0;i<list.size();i++){
            selec.put(i,false);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids stay stable only while the list order is
        // unchanged.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHold vh;
        // A null view means a fresh row: inflate it, cache its children in a holder tag and scale
        // it with AutoUtils once. Recycled rows skip all of this.
        if (view == null) {
            vh = new ViewHold();
            view = inflater.inflate(R.layout.item_collect_list, viewGroup, false);
            vh.check = (CheckBox) view.findViewById(R.id.check);
            vh.img = (FrescoImageView) view.findViewById(R.id.img);
            vh.del=(TextView)view.findViewById(R.id.del);
            vh.title=(TextView)view.findViewById(R.id.title);
            vh.price=(TextView)view.findViewById(R.id.price);
            view.setTag(vh);
            AutoUtils.auto(view);
        } else {
            vh = (ViewHold) view.getTag();
        }
        CollectionListInfo.Result.List good = list.get(i);

      // Set in both directions because a recycled row still carries the checked state of the item
      // it showed before.
      if(selec.get(i)){
          vh.check.setChecked(true);
      }  else{
          vh.check.setChecked(false);
      }
      LoadOption option=new LoadOption();
      option.setUri(good.getThumb());
      option.setDefaultImg(R.mipmap.ic_home_vp_bg);
      FrescoHelper.loadFrescoImage(vh.img,option);

      vh.title.setText(good.getTitle());
      // For market price "99" and product price "59" this builds "￥99￥59" and passes lengths 2 and
      // 2, so the style helper can find each number in the text.
      String price="￥"+good.getMarketprice()+"￥"+good.getProductprice();
      vh.price.setText(priceStyleUtils.priceThrough(price,good.getMarketprice().length(),Color.RED,good.getProductprice().length()));
      // A new listener bound to the current position is attached on every call, so a recycled row
      // never reports the item it held earlier.
      vh.del.setOnClickListener(new Onclick(i));
        return view;
    }

    private class ViewHold {
        CheckBox check;
        FrescoImageView img;
        TextView title;
        TextView price;
        TextView del;

    }
   private class Onclick implements View.OnClickListener{
       private int position;
       public Onclick(int position){
         this.position=position;
       }
       @Override
       public void onClick(View view) {
           switch (view.getId()){
               case R.id.del:
                   cancelCollectListener.cancel(list.get(position).getId());
                   break;
           }
       }
   }
    public CancelCollectListener cancelCollectListener;
    public interface CancelCollectListener{
        void cancel(String id);
    }

    public Map<Integer,Boolean>getSelec(){

        return selec;
    }



    public void setOnCancelCollectListener(CancelCollectListener cancelCollectListener){
        this.cancelCollectListener=cancelCollectListener;

    }
}
