/*
 * Shows a recognised text result next to its source image, and lets the user share that text
 * through a system chooser. onCreate reads result and imgFile, which are public so the ARouter
 * injector can fill them from the launch extras. It copies result into the view model and loads
 * the image file. initViewObservable connects view-model flags to the selected state of the
 * proofread toggles and to the share action.
 */
package com.wy.fc.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.databinding.HomeDiscernActivityBinding;

import java.io.File;

@Route(path = "/home/DiscernActivity")
public class DiscernActivity extends BaseMyActivity<HomeDiscernActivityBinding, DiscernActivityViewModel> {

    public String result;
    public String imgFile;

    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_discern_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a result extra, the view model keeps its own defaults and only the image is
        // loaded.
        if (result != null) {
            viewModel.result = result;
            viewModel.resultStr.set(result);
            // Posting waits until the edit view has been laid out before the caret moves to the
            // end of the text. If the edit holds fewer characters than result, setSelection
            // throws, and the exception is ignored.
            binding.edit.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        binding.edit.setSelection(result.length());
                    } catch (Exception e) {

                    }
                }
            });
        }
        // imgFile must be non-null here, because File's constructor throws NullPointerException on
        // a null path.
        viewModel.setImage(binding.sImg, new File(imgFile));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.showImgUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Both proofread views follow the same boolean, so they are always selected or
                // deselected together.
                binding.proofreadImg.setSelected(viewModel.uc.showImgUC.get());
                binding.proofreadStr.setSelected(viewModel.uc.showImgUC.get());
            }
        });
        viewModel.uc.deriveUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //点击分享
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The shared text is resultStr's current value, not the result field.
                intent.putExtra(Intent.EXTRA_TEXT, viewModel.resultStr.get());
                intent.setType("text/plain");
                // FLAG_ACTIVITY_NEW_TASK is set on the send intent before it is wrapped in the
                // chooser.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(intent, "分享"));
            }
        });
    }
}
