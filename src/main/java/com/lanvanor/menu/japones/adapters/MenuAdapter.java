/*
 * Binds the filter screen's category rows for a ListView: each row shows an entity's image and
 * title plus a checkbox tinted in the entity's colour, and toggling the box writes into that
 * entity at once, with no separate save step here. Positions serve as item ids.
 */
package com.lanvanor.menu.japones.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.support.v4.widget.CompoundButtonCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvanor.menu.japones.R;
import com.lanvanor.menu.japones.entities.MenuItemEntity;

import java.util.List;

/**
 * Filter rows. The list is kept by reference: checking a row sets the checked state of that very
 * entity, which the filter screen then saves.
 */
public class MenuAdapter extends BaseAdapter {

    private Activity activity;
    private List<MenuItemEntity> menuList;

    public MenuAdapter(Activity activity, List<MenuItemEntity> menuList) {
        this.activity = activity;
        this.menuList = menuList;
    }

    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public MenuItemEntity getItem(int position) {
        return menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A fresh row is inflated only when the ListView has none to recycle; every field is
        // rebound either way.
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.list_menu_item, parent, false);
        }
        final MenuItemEntity menuItemEntity = getItem(position);

        ((ImageView) view.findViewById(R.id.imgMenu)).setImageResource(menuItemEntity.getImageResource());
        ((TextView) view.findViewById(R.id.txtMenu)).setText(menuItemEntity.getTitle());

        CheckBox chkMenu = (CheckBox) view.findViewById(R.id.chkMenu);
        // A recycled row still holds the listener of the entity it showed before.
        chkMenu.setOnCheckedChangeListener(null);
        // With no listener attached, restoring this entity's state cannot flip the entity the row
        // showed before.
        chkMenu.setChecked(menuItemEntity.isChecked());
        // The entity gives a colour resource id; it is resolved and used for every checkbox state,
        // checked or not.
        CompoundButtonCompat.setButtonTintList(chkMenu, ColorStateList.valueOf(activity.getResources().getColor(menuItemEntity.getColor())));
        // Each bind attaches a new listener holding this position's entity, so a toggle reaches
        // only the entity now shown.
        chkMenu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                menuItemEntity.setIsChecked(isChecked);
            }
        });
        return view;
    }
}
