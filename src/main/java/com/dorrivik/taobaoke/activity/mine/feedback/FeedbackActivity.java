/*
 * Collects a feedback title and body from two text fields, checks that neither is empty, and sends
 * them with the stored user id through FeedbackPresenter, which calls FeedbackMode and reports
 * back through showData or showErrorTip. The activity opens the upload dialog itself just before
 * the request, and both callbacks close it, so each send ends with the dialog gone. A result code
 * of "0" shows the server note and closes the screen; any other code shows the note and leaves the
 * typed text for another try.
 */
package com.dorrivik.taobaoke.activity.mine.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.utils.ToastUtil;
import com.dorrivik.base_libs.view.LoadingDialog;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter, FeedbackMode>
        implements FeedbackContract.View {

    private EditText etTitle, etContent;
    private TextView tvFeedback;
    private String title, content;
    private String uid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter; this must happen before a click can
        // reach mPresenter.feedback.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("意见反馈");
        // uid is read once when the view is built. A user id stored later is not picked up until
        // the screen is recreated. With no stored USER_ID, an empty id is sent.
        uid = PreferencesUtils.getString(mContext, "USER_ID", "");
        etTitle = findViewById(R.id.etTitle);
        etContent = findViewById(R.id.etContent);
        tvFeedback = findViewById(R.id.tvFeedback);
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is read at click time, so edits made after a failed send are used on the
                // next click. Title is checked first, so with both fields empty only the title
                // message appears.
                title = etTitle.getText().toString();
                content = etContent.getText().toString();
                if (title.isEmpty()){
                    ToastUtil.showShort(mContext, "标题不能为空！");
                }else if (content.isEmpty()){
                    ToastUtil.showShort(mContext, "内容不能为空！");
                }else {
                    LoadingDialog.showDialogForLoading(FeedbackActivity.this, "上传中", false);
                    mPresenter.feedback(uid, title, content);
                }
            }
        });
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        LoadingDialog.cancelDialogForLoading();
    }

    @Override
    public void showData(BaseBeanResult baseBeanResult) {
        LoadingDialog.cancelDialogForLoading();
        // Only the exact string "0" counts as success; a code such as "1" or "00" keeps the screen
        // open.
        if (baseBeanResult.getResult().equals("0")){
            ToastUtil.showShort(mContext, baseBeanResult.getResultNote());
            finish();
        }else {
            ToastUtil.showShort(mContext, baseBeanResult.getResultNote());
        }
    }

}
