/*
 * Feeds the borrowing records list. Each row is inflated from adapter_borrowing_state, and its
 * holder's views are bound with ButterKnife. Each row shows a record's repay money, borrow day and
 * repay day. The adapter keeps the caller's list by reference, so rows and item count follow
 * whatever the caller appends, once the caller calls notifyDataSetChanged.
 */
package com.example.qicheng.yidian.ui.my;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.bean.BorrowingStateBean;

import java.util.ArrayList;

public class MyrecordAdapter extends RecyclerView.Adapter<MyrecordAdapter.ViewHolder> {

    private ArrayList<BorrowingStateBean> arrayBean;

    public MyrecordAdapter(ArrayList<BorrowingStateBean> arrayBean){
        this.arrayBean = arrayBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params to the
        // row, while leaving it to the RecyclerView to attach the row.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_borrowing_state, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position always lies between 0 and getItemCount() - 1, so these reads index the shared
        // list directly.
        String jiekuanDay = arrayBean.get(position).getJiekuan_day();
        String money = arrayBean.get(position).getRepay_money();
        String huankuanDay = arrayBean.get(position).getHuankuan_day();

        holder.recordMoney.setText(money);
        holder.recordJiekuanday.setText(jiekuanDay);
        holder.recordHuankuanday.setText(huankuanDay);
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so growth appears after the owner notifies.
        return arrayBean.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.record_money)
        TextView recordMoney;
        @BindView(R.id.record_jiekuanday)
        TextView recordJiekuanday;
        @BindView(R.id.record_huankuanday)
        TextView recordHuankuanday;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the row's three TextViews to this holder; the returned unbinder is not kept,
            // so the fields stay set for the holder's lifetime.
            ButterKnife.bind(this,itemView);
        }
    }
}
