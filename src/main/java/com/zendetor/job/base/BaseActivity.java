/*
 * Base for screens that pair a ViewModel with a view binding. onCreate resolves the ViewModel
 * class from the subclass's first type argument, inflates the binding through getViewBinding and
 * sets its root as content. It then calls initData, loadData and setListener in that order, so
 * listeners are attached after the data is set up. isLogin reports whether SystemConst holds a
 * stored login.
 */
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

public abstract class BaseActivity<VM extends ViewModel, VB extends ViewBinding> extends ComponentActivity {
    protected VB binding;
    protected VM mViewModel;
    private ConfirmPopupView mConfirmPopupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads VM from the direct superclass's generic arguments, so a subclass must extend
        // BaseActivity<ConcreteVM, ConcreteVB> itself; otherwise getGenericSuperclass is not a
        // ParameterizedType and this cast throws.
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
        // A null bundle becomes an empty one, so putExtras always receives a Bundle.
        startActivity(new Intent(this, cls).putExtras(bundle != null ? bundle : new Bundle()));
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

    // The popup closes with the screen.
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
