/*
 * Lists bank names from a shared list in a RecyclerView, one SuperTextView row per entry. Each
 * bound row carries its position as the view tag and sends taps to the adapter. The adapter passes
 * the raw view on to the Caclick listener, which reads the tag to find the chosen entry.
 */
package com.example.qicheng.yidian.ui.renzheng;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.SuperTextView;
import com.example.qicheng.yidian.Interface.Caclick;
import com.example.qicheng.yidian.R;
import com.example.qicheng.yidian.bean.BankListBean;

import java.util.List;

public class BackCardDialog2Adapter extends RecyclerView.Adapter<BackCardDialog2Adapter.ViewHolder> implements View.OnClickListener {

    /**
     * Kept by reference, not copied, so the owner can refill this list and call
     * notifyDataSetChanged to refresh the rows.
     */
    private List<BankListBean.DataBean> backCardList;
    private Caclick click;

    public BackCardDialog2Adapter(List<BankListBean.DataBean> backCardList) {
        this.backCardList = backCardList;
    }

    public void setOnItemClickListener(Caclick itemClickListener) {
        click = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_back_dialog, parent,false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag is reset on every bind because recycled rows take new positions, and the
        // listener reads it on tap.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        holder.stvBankCard.setCenterString(backCardList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return backCardList.size();
    }

    @Override
    public void onClick(View view) {
        // Taps that come before a listener is set are ignored.
        if (null != click){
            click.click(view);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.stv_BankCard)
        SuperTextView stvBankCard;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
