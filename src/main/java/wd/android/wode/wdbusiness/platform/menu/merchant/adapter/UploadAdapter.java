/*
 * Lists pictures being uploaded, each with a Glide thumbnail and a progress bar. The caller
 * supplies three progress arrays through the setters, and onBindViewHolder maps each row position
 * onto one of them, so the url list order must match that mapping. A setter only stores the array
 * reference, so values written into the array later appear the next time a row is bound.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.R;

public class UploadAdapter extends RecyclerView.Adapter<UploadAdapter.ViewHodler> {

    private List<String> datas;
    private Context mContent;
    /**
     * Gives progress for rows from position 2 on, indexed as position - 2. It must hold at least
     * getItemCount() - 2 entries.
     */
    private double[] progress;
    /**
     * Only element 0 is read, for row 1.
     */
    private double[] progressImage;
    /**
     * Only element 0 is read, for row 0.
     */
    private double[] progressLogo;

    public UploadAdapter(Context context, List<String> datas) {
        this.datas = datas;
        this.mContent = context;
    }

    public void setImage(double[] progressImage) {
        this.progressImage = progressImage;
    }

    public void setLogo(double[] progressLogo) {
        this.progressLogo = progressLogo;
    }

    public void setMore(double[] progress) {
        this.progress = progress;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContent).inflate(R.layout.item_upload, parent, false);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        Glide.with(mContent).load(datas.get(position)).into(holder.mIvUpload);
        // Reset first because holders are recycled and an array may still be null. Otherwise a
        // reused bar would show another row's progress.
        holder.mIvProgress.setProgress(0);
        // Item 0 is the logo, item 1 the image, the rest are the further pictures
        if (position == 0) {
            if (progressLogo != null) {
                // The cast truncates, so 57.9 shows as 57.
                holder.mIvProgress.setProgress((int) progressLogo[0]);
            }
        } else if (position == 1) {
            if (progressImage != null) {
                holder.mIvProgress.setProgress((int) progressImage[0]);
            }
        } else {
            if (progress != null) {
                // Row 4, for example, reads progress[2].
                holder.mIvProgress.setProgress((int) progress[position - 2]);
            }
        }
    }

    class ViewHodler extends RecyclerView.ViewHolder {
        private ImageView mIvUpload;
        private ProgressBar mIvProgress;

        public ViewHodler(View itemView) {
            super(itemView);
            mIvUpload = (ImageView) itemView.findViewById(R.id.iv_upload);
            mIvProgress = (ProgressBar) itemView.findViewById(R.id.progress_bar);
        }
    }
}
