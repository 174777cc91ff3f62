/*
 * Adapts promo items to ListView rows and is also the click listener of every row's button.
 * getView inflates the layout named v2n61q once per recycled row and keeps its views in an
 * AppViewHolder set as the row's tag. It then fills the title, the description and the icon
 * through the shared image loader. The item goes into the button's tag, which onClick reads back
 * to choose how to open it.
 */
package promo.popup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.imagecache.AppUtils;
import promo.imagecache.ImageLoaderFactory;

import java.util.List;

import promo.model.ActionLauncher;
import promo.model.PageInfo;

/**
 * The list dialog's rows: icon, name, description and an open button.
 */
final class AppAdapter extends BaseAdapter implements View.OnClickListener {

    final Activity context;
    final List<PageInfo> items;

    AppAdapter(Activity context,List<PageInfo> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, so ids change whenever the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        AppViewHolder holder;
        if(view == null){
            view = context.getLayoutInflater().inflate(AppUtils.getResourceId("v2n61q", "layout", context), parent, false);
            holder = new AppViewHolder(this,view);
            view.setTag(holder);
        }
        else{
            holder = (AppViewHolder) view.getTag();
        }
        PageInfo item = items.get(position);
        holder.name.setText(item.getTitle());
        holder.desc.setText(item.getDesc());
        ImageLoaderFactory.getImageLoader(context).displayImage(item.getIcon(), holder.icon);
        // The tag is rewritten on every bind, so a recycled row's button opens the item it shows
        // now, not the one it showed first.
        holder.downButton.setTag(item);
        holder.downButton.setOnClickListener(this);
        return view;
    }

    // Opens the app or the web page, as DownloadClickListener does
    @Override
    public final void onClick(View v) {
        PageInfo item = (PageInfo) v.getTag();
        // Type 1 opens the app or its page, and type 2 opens the page. Other types, such as 0 and
        // 3, do nothing on a click.
        if(item.getType() == 1){
            ActionLauncher.openApp(context, item);
        }
        else if(item.getType() == 2){
            ActionLauncher.openWeb(context, item);
        }
    }
}
