/*
 * Shows bank cards in a RecyclerView, one row per entry with the card's name and number. The list
 * is held by reference, so its owner edits it and then calls notifyDataSetChanged. The adapter is
 * the click listener of every row: it stores each row's position in the row's tag and hands it to
 * an ItemOnclick callback.
 */
package com.example.qicheng.yidian.ui.bank;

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
import com.example.qicheng.yidian.bean.BankCardBean;

import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * This is the caller's list itself; BankListActivity clears and refills this same object.
     */
    private List<BankCardBean.DataBean> dataBeanList;
    private ItemOnclick itemOnclick;

    public BankCardAdapter(List<BankCardBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public void setOnItemClickListener(ItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    @Override
    public void onClick(View v) {
        // Taps made before a listener is set are ignored.
        if (itemOnclick == null) {
            return;
        }
        // The tag is the int boxed in onBindViewHolder, so this is the position the row had when
        // it was last bound.
        int position = (int) v.getTag();
        itemOnclick.ItemOnclick(position, true);
    }

    @Override
    public BankCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bankcard, parent, false);
        return new ViewHolder(view);
    }

    @Override

    public void onBindViewHolder(BankCardAdapter.ViewHolder holder, int position) {
        BankCardBean.DataBean dataBean = dataBeanList.get(position);
        holder.tv_bankName.setText(dataBean.getName());
        holder.tv_bankNo.setText(dataBean.getBank_num());
        // The tag is reset on every bind because a recycled row can show a different position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.bank_name)
        TextView tv_bankName;
        @BindView(R.id.bank_no)
        TextView tv_bankNo;
        @BindView(R.id.bank_div)
        LinearLayout ly_bankDiv;
    }


}
