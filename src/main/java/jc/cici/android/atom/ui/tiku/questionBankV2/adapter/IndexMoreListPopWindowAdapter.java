/*
 * Backs a popup ListView with four fixed menu rows, each made of a text label, an icon and a
 * divider. The constructor adds the labels, and getView picks each icon by row position. The order
 * of the labels and the order of the switch cases must therefore stay in step.
 */
package jc.cici.android.atom.ui.tiku.questionBankV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import jc.cici.android.R;

public class IndexMoreListPopWindowAdapter extends BaseAdapter {

  private Context context;
  /**
   * Holds exactly four entries; positions 0 to 3 line up with the icon cases in getView.
   */
  private ArrayList<String> mArrayList = new ArrayList<String>();
  public IndexMoreListPopWindowAdapter(Context context) {
    this.context = context;
    mArrayList.add("做题记录");
    mArrayList.add("错题集合");
    mArrayList.add("能力评估");
    mArrayList.add("收藏记录");
  }

  @Override
  public int getCount() {
    return  mArrayList.size();
  }
  @Override
  public Object getItem(int position) {
    return mArrayList.get(position);
  }
  @Override
  public long getItemId(int position) {
    // The row id is simply the position, since the list never changes after construction.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup viewGroup) {

    ViewHolder holder = null;
    // Child views are looked up only when a row is first inflated. The holder stored as the tag
    // lets a recycled row skip findViewById.
    if (convertView == null) {

      holder = new ViewHolder();
      convertView = LayoutInflater.from(context).inflate(R.layout.item_question_index_more, null,false);
      holder.view_line = convertView.findViewById(R.id.view_item_question_index_more_line);
      holder.itemTextView = (TextView) convertView.findViewById(R.id.tv_item_question_index_more_text);
      holder.itemImageView = (ImageView)convertView.findViewById(R.id.img_item_question_index_more_icon);

      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

     // Only the last row (position 3) loses its divider. The other rows set it visible again
     // because a recycled view may still carry GONE from having been the last row.
     if (position+1==mArrayList.size()){
       holder.view_line.setVisibility(View.GONE);
     }else {
       holder.view_line.setVisibility(View.VISIBLE);
     }
    holder.itemTextView.setText(mArrayList.get(position));
    // Icons follow the label order set in the constructor. A label added to the list needs a
    // matching case here, or its row keeps whatever icon the recycled view last showed.
    switch (position) {
      case 0:
        holder.itemImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_question_zuoti));
        break;
      case 1:
        holder.itemImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_question_cuoti));
        break;
      case 2:
        holder.itemImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_question_nengli));
        break;
      case 3:
        holder.itemImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_question_shoucang));
        break;
    }
    return convertView;
  }

  private class ViewHolder {
    TextView itemTextView;
    ImageView itemImageView;
    View view_line;
  }


}
