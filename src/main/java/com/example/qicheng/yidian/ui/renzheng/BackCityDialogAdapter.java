/*
 * Shows the city names of one province in a RecyclerView. On bind, each row stores its position as
 * its view tag. A tap reads that tag back and reports the position to the ItemOnclick3 listener,
 * with the flag false. The list is held by reference, so the owner decides which province's cities
 * it holds.
 */
package com.example.qicheng.yidian.ui.renzheng;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.qicheng.yidian.Interface.ItemOnclick3;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.bean.BankCityBean;

import java.util.List;

public class BackCityDialogAdapter extends RecyclerView.Adapter<BackCityDialogAdapter.ViewHolder> implements View.OnClickListener {

    private List<BankCityBean.City> cityList;
    private ItemOnclick3 click;


    public BackCityDialogAdapter(List<BankCityBean.City> cityList) {
        this.cityList = cityList;
    }

    public void setOnItemClickListener(ItemOnclick3 itemClickListener) {
        click = itemClickListener;
    }

    @Override
    public BackCityDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_back_city_dialog, parent,false);
        return new BackCityDialogAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BackCityDialogAdapter.ViewHolder holder, int position) {
        // Set on each bind because recycled views move between positions; onClick casts this tag
        // back to int.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        holder.city.setText(cityList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    @Override
    public void onClick(View view) {
        if (null != click){
            // Only rows bound here carry an Integer tag, so this unboxing relies on the listener
            // being attached only in onBindViewHolder.
            int position = (int) view.getTag();
            click.ItemOnclick3(position,false);
        }
    }




    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.city_city)
        TextView city;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
