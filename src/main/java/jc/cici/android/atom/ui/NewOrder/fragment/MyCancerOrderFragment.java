package jc.cici.android.atom.ui.NewOrder.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.belnefen.gfeduapp.BaseFragment;

import jc.cici.android.R;

@SuppressLint("ValidFragment")

public class MyCancerOrderFragment extends BaseFragment{
    private Activity activity;

    public MyCancerOrderFragment(){
    }

    @SuppressLint("ValidFragment")
    public MyCancerOrderFragment(Activity activity){
        // The activity is kept so it can be used as a context later.
        this.activity = activity;
    }

    @Override
    protected void lazyLoad() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_order,container,false);
        // BaseFragment.onCreateView still runs; the inflated order layout is the view returned.
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }
}
