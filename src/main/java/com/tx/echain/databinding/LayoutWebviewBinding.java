/*
 * Typed access to the layout_webview layout: an included title bar, held as its own
 * TitleBarBlueBinding, and a WebView. The constructor stores both and registers the title bar as a
 * contained binding, so the two rebind together. Static overloads inflate R.layout.layout_webview
 * through DataBindingUtil or bind an existing view, and use the default DataBindingComponent when
 * none is passed.
 */
package com.tx.echain.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.tx.echain.R;

public abstract class LayoutWebviewBinding extends ViewDataBinding {
    /**
     * A binding for the included title bar layout, not a plain view, so its own fields are reached
     * through it.
     */
    @NonNull
    public final TitleBarBlueBinding titleBar;

    @NonNull
    public final WebView webView;

    protected LayoutWebviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TitleBarBlueBinding titleBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Marks titleBar as contained, so rebind requests raised by the title bar are routed
        // through this binding rather than scheduled separately.
        setContainedBinding(this.titleBar);
        this.webView = webView;
    }

    @NonNull
    public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the tree is added to root or only measured against its
        // layout parameters.
        return DataBindingUtil.<LayoutWebviewBinding>inflate(inflater, R.layout.layout_webview, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Detached inflation; the caller places the returned root.
        return DataBindingUtil.<LayoutWebviewBinding>inflate(inflater, R.layout.layout_webview, null, false, component);
    }

    public static LayoutWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from layout_webview.
        return (LayoutWebviewBinding) bind(component, view, R.layout.layout_webview);
    }
}
