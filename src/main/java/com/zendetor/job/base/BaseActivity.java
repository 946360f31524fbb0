package com.zendetor.job.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.impl.ConfirmPopupView;

import java.lang.reflect.ParameterizedType;

/**
 * Base of the screens: inflates the binding, creates the view model of the first type argument,
 * then runs initData, loadData and setListener in that order.
 */
public abstract class BaseActivity<VM extends ViewModel, VB extends ViewBinding> extends ComponentActivity {
    protected VB binding;
    protected VM mViewModel;
    private ConfirmPopupView mConfirmPopupView;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        mViewModel = new ViewModelProvider(this).get(vmClass);
        binding = getViewBinding();
        setContentView(binding.getRoot());
        initData(savedInstanceState);
        loadData();
        setListener();
    }

    protected abstract VB getViewBinding();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void loadData();

    protected abstract void setListener();

    public void skipIntent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void setFullScren() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public Context getContext() {
        return this;
    }

    protected boolean isLogin() {
        return SystemConst.getLoginBean() != null;
    }

    /**
     * The popup is kept so that it closes with the screen.
     */
    protected void setConfirmPopupView(ConfirmPopupView confirmPopupView) {
        mConfirmPopupView = confirmPopupView;
    }

    @Override
    protected void onDestroy() {
        if (mConfirmPopupView != null) {
            mConfirmPopupView.dismiss();
        }
        super.onDestroy();
    }

    public abstract static class CallBack<T> {
        protected abstract void onSuccess(T data);
    }
}
