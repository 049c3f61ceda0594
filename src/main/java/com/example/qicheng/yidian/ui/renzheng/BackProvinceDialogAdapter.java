/*
 * Lists provinces in a RecyclerView and highlights the selected one. A parallel list of flags, one
 * per province, records which row is selected, and the first row starts selected. Each tap clears
 * all flags, sets the tapped one, and redraws every row so its text colour follows its flag. Taps
 * are also passed to the ItemOnclick listener as a position with the flag true.
 */
package com.example.qicheng.yidian.ui.renzheng;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.qicheng.yidian.Interface.ItemOnclick;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.bean.BankCityBean;

import java.util.ArrayList;
import java.util.List;

public class BackProvinceDialogAdapter extends RecyclerView.Adapter<BackProvinceDialogAdapter.ViewHolder> implements View.OnClickListener {

    private List<BankCityBean> bankCityBeans;
    private Context context;
    private ItemOnclick click;
    /**
     * Sized to bankCityBeans when the adapter is built and never resized after that, so that list
     * must keep its length while this adapter is in use.
     */
    private List<Boolean> isClicks;


    public BackProvinceDialogAdapter(List<BankCityBean> bankCityBeans, Context context) {
        this.bankCityBeans = bankCityBeans;
        this.context = context;
        isClicks = new ArrayList<>();
        // For three provinces this gives [true, false, false]; an empty list leaves no flags and
        // no selection.
        for (int i = 0; i <bankCityBeans.size() ; i++) {
            if (i == 0){
                isClicks.add(true);
            }else {
                isClicks.add(false);
            }
        }
    }

    public void setOnItemClickListener(ItemOnclick itemClickListener) {
        click = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_back_province_dialog, parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        holder.province.setText(bankCityBeans.get(position).getName());
        // The colour is set in both branches because a recycled row otherwise keeps the colour of
        // the row it last showed.
        if (isClicks.get(position)){
            holder.province.setTextColor(context.getResources().getColor(R.color.app_zhuce));
        }else {
            holder.province.setTextColor(context.getResources().getColor(R.color.mBlack_100));
        }
    }

    @Override
    public int getItemCount() {
        return bankCityBeans.size();
    }

    @Override
    public void onClick(View view) {
        int clickPosition = (int) view.getTag();
        if (null != click){
            // The listener is told before the flags change, so it sees the tap before the redraw.
            click.ItemOnclick(clickPosition,true);
        }
        for (int i = 0; i <isClicks.size(); i++) {
            isClicks.set(i,false);
        }

        isClicks.set(clickPosition,true);
        notifyDataSetChanged();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.province_province)
        TextView province;
        @BindView(R.id.province)
        LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
