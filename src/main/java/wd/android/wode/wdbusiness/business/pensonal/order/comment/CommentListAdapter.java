/*
 * Shows one comment-entry row for each goods item of an order and passes the user's actions to
 * listeners set by the hosting screen. The goods list is read once from the order info given to
 * the constructor. getView builds or reuses the row for a position, loads the item thumbnail, and
 * attaches a star-label listener, a commit handler and three photo-slot handlers. A commit tap
 * sends the row's current stars and text, with the order id and goods id, to
 * OnCommitCallBackListener. A photo-slot tap sends the tapped image view to OnTakingPhotoListener.
 */
package wd.android.wode.wdbusiness.business.pensonal.order.comment;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.OrderCommentInfo;

public class CommentListAdapter extends BaseAdapter {
    /**
     * Rows of the adapter, one per element; getCount, getItem and commit lookups all index into
     * this same list.
     */
    private ArrayList<OrderCommentInfo.Result.Goods> goods;
    private Context mContext;
    private LayoutInflater inflater;
    public OnCommitCallBackListener onCommitCallBackListener;
    public OnTakingPhotoListener onTakingPhotoListener;
    private OrderCommentInfo orderCommentInfo;
    /**
     * One option object shared by all rows; getView overwrites its uri before each thumbnail load.
     */
    private LoadOption loadOption=new LoadOption();
    /**
     * Row views cached by position, so each position always gets back its own view with the stars
     * and text the user entered.
     */
    private SparseArray<View> itemViews=new SparseArray<View>();
    public CommentListAdapter(Context mContext, OrderCommentInfo orderCommentInfo) {
        this.mContext=mContext;
        inflater =LayoutInflater.from(mContext);
        this.orderCommentInfo=orderCommentInfo;
        // The order info is kept as well, because a commit needs the order id along with the goods
        // id.
        this.goods=orderCommentInfo.getResult().getGoods();
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHold vh;
        // The convertView passed in by the ListView is replaced by the cached view for this
        // position, so a row is never reused for another position.
        convertView = itemViews.get(position);
        if (convertView == null) {
            vh = new ViewHold();
            convertView = inflater.inflate(R.layout.item_comment_list, parent, false);
            // Cached before the lookups so the next call for this position takes the else branch.
            itemViews.put(position, convertView);
            vh.img = (FrescoImageView) convertView.findViewById(R.id.img);
            vh.img1= (FrescoImageView) convertView.findViewById(R.id.img1);
            vh.img2=(FrescoImageView)convertView.findViewById(R.id.img2);
            vh.img3=(FrescoImageView)convertView.findViewById(R.id.img3);
            vh.rb= (RatingBar) convertView.findViewById(R.id.rb);
            vh.txt=(TextView)convertView.findViewById(R.id.txt);
            vh.description=(EditText)convertView.findViewById(R.id.description);
            vh.commit=(TextView)convertView.findViewById(R.id.commit);
            convertView.setTag(vh);
            // Scales the inflated row's sizes once, at creation; reused rows are already scaled.
            AutoUtils.auto(convertView);
        } else {
            vh = (ViewHold) convertView.getTag();
        }
        OrderCommentInfo.Result.Goods good=goods.get(position);

        loadOption.setUri(good.getThumb());
        loadOption.setDefaultImg(R.mipmap.ic_home_vp_bg);
        FrescoHelper.loadFrescoImage(vh.img,loadOption);
        // Listeners are attached again on every call, replacing the ones from the previous call on
        // the same cached row.
        vh.rb.setOnRatingBarChangeListener(new OnRatingBarChange(vh.txt));
        // The commit handler keeps references to the stars and text box rather than their values,
        // so it reads whatever the user has entered at tap time.
        vh.commit.setOnClickListener(new OnClick(position,vh.rb,vh.description));
        // Each slot's handler gets its own view, so the receiver can tell which of the three slots
        // to fill.
        vh.img1.setOnClickListener(new OnClick(position,vh.img1));
        vh.img2.setOnClickListener(new OnClick(position,vh.img2));
        vh.img3.setOnClickListener(new OnClick(position,vh.img3));
        return convertView;
    }

    private class ViewHold {
        FrescoImageView img,img1,img2,img3;
        RatingBar rb;
        TextView txt;
        EditText description;
        TextView commit;
    }
    public void setOnCommitCallBackListener(OnCommitCallBackListener onCommitCallBackListener){
        this.onCommitCallBackListener=onCommitCallBackListener;
    }
    /**
     * Handles both the commit button and the photo slots; which constructor was used decides which
     * fields are set.
     */
    private class OnClick implements View.OnClickListener{
        private int position;
        private RatingBar rb;
        private EditText descriptionView;
        private FrescoImageView img;
        public OnClick(int position, RatingBar rb, EditText descriptionView) {
          this.position=position;
            this.rb=rb;
            this.descriptionView=descriptionView;
        }
        /**
         * Used for photo slots only; rb and descriptionView stay null here, and only the photo
         * cases of onClick use this handler's fields.
         */
        public OnClick(int position,FrescoImageView img) {
            this.position=position;
            this.img=img;
        }

        @Override
        public void onClick(View v) {
            // Switches on the id of the clicked view, which matches the constructor that built the
            // handler.
            switch (v.getId()){
                //提交，评分和内容在点击时读取
                case R.id.commit:
                    onCommitCallBackListener.commit(position, orderCommentInfo.getResult().getOrder().getId(), goods.get(position).getId(),rb.getRating(),descriptionView.getText().toString());
                    break;
                //选照片
                case R.id.img1:
                    onTakingPhotoListener.takePhoto(img);
                    break;
                case R.id.img2:
                    onTakingPhotoListener.takePhoto(img);
                    break;
                case R.id.img3:
                    onTakingPhotoListener.takePhoto(img);
                    break;

            }
        }
    }
    /**
     * Updates a row's label to a word for the current star count.
     */
    private class OnRatingBarChange implements RatingBar.OnRatingBarChangeListener{
        private TextView txt;
        public OnRatingBarChange(TextView txt) {
            this.txt=txt;
        }

        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            // The checks run in order and the last one that matches wins; whole stars give 0 or 1
            // → 非常差, 2 → 差, 3 → 一般, 4 → 好, 5 → 非常好, while 1.5 first sets 非常差 and then 差.
            if (rating<2){
                txt.setText("非常差");
            }
            if (rating>1&&rating<3){
                txt.setText("差");
            }
            if (rating>2&&rating<4){
                txt.setText("一般");
            }
            if (rating>3&&rating<5){
                txt.setText("好");
            }
            if (rating>4){
                txt.setText("非常好");
            }
        }
    }

    public void setOnTakingPhotoListener(OnTakingPhotoListener onTakingPhotoListener) {
        this.onTakingPhotoListener = onTakingPhotoListener;
    }

    /**
     * The receiver gets the row position, order id, goods id, star count and comment text.
     */
    public interface OnCommitCallBackListener{
        void commit(int poition,String orderid,String goodid,float ratingConut,String description);
    }
    public interface  OnTakingPhotoListener{
        void takePhoto(FrescoImageView view);
    }
}
