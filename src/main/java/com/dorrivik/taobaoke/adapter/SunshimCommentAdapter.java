/*
 * Binds each CommentBean to a comment row: Glide loads the commenter's avatar, and the name,
 * comment time and content are shown as plain text.
 */
package com.dorrivik.taobaoke.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.BaseViewHolder;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.CommentBean;
import com.dorrivik.taobaoke.view.CircleImageView;

import java.util.List;

public class SunshimCommentAdapter extends BaseQuickAdapter {
    public SunshimCommentAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {
        // Every item must be a CommentBean; otherwise the cast throws.
        CommentBean commentBean = (CommentBean) item;
        CircleImageView ivAvatar = helper.getView(R.id.ivAvatar);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvContent = helper.getView(R.id.tvContent);

        // centerCrop with crossFade fills the circular avatar and fades it in once loaded.
        Glide.with(mContext).load(commentBean.getIcon()).centerCrop()
                .crossFade().into(ivAvatar);
        tvName.setText(commentBean.getUserName());
        // The time string is shown exactly as the bean returns it, with no formatting here.
        tvTime.setText(commentBean.getCommentTime());
        tvContent.setText(commentBean.getCommentContent());

    }
}
