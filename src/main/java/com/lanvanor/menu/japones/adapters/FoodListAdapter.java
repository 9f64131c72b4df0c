/*
 * Binds a list of food entities to RecyclerView rows showing the image, title and description,
 * with the description background set to the item's category color. Tapping the image or the
 * description opens DetailActivity with the entity as an extra. That launch uses a shared-element
 * transition from the row's image, named by DetailActivity.EXTRA_IMAGE. The adapter keeps the
 * caller's activity, for resources and launching, and the caller's list instance, which drives
 * both the item count and the binding.
 */
package com.lanvanor.menu.japones.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvanor.menu.japones.DetailActivity;
import com.lanvanor.menu.japones.R;
import com.lanvanor.menu.japones.entities.FoodEntity;

import java.util.List;

public class FoodListAdapter extends RecyclerView.Adapter<FoodListAdapter.ViewHolder> {

    private Activity activity;
    private List<FoodEntity> foodList;

    public FoodListAdapter(Activity activity, List<FoodEntity> foodList)
    {
        this.activity = activity;
        this.foodList = foodList;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_food_item, parent, false);

        // The holder caches the three child views, so binding does not look them up again when a
        // row is recycled.
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public int getItemCount() {
        return foodList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FoodEntity foodEntity = foodList.get(position);

        holder.image.setImageResource(foodEntity.getImageResource());
        // A new listener is set on every bind, so a recycled row's listener always carries the
        // entity now shown in it.
        holder.image.setOnClickListener(new ComponentClickListener(foodEntity, holder.image));

        holder.title.setText(foodEntity.getTitle());

        holder.description.setText(foodEntity.getDescription());

        // The description's listener also gets the row's image, so both taps animate from the same
        // shared element.
        holder.description.setOnClickListener(new ComponentClickListener(foodEntity, holder.image));

        holder.description.setBackgroundColor(activity.getResources().getColor(foodEntity.getCategoryColor()));

    }

    private class ComponentClickListener implements View.OnClickListener
    {
        private FoodEntity foodEntity;
        private ImageView image;

        public ComponentClickListener(FoodEntity foodEntity, ImageView image) {
            this.foodEntity = foodEntity;
            this.image = image;
        }

        @Override
        public void onClick(View v) {
            // open the detail screen, sharing the image in the transition
            Intent intent = new Intent(activity, DetailActivity.class);
            intent.putExtra(DetailActivity.EXTRA_FOOD_ENTITY, foodEntity);

            //Detail Animation
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, image, DetailActivity.EXTRA_IMAGE);
            // Where scene transitions are unavailable, ActivityCompat starts the activity without
            // the shared-element animation.
            ActivityCompat.startActivity(activity, intent, options.toBundle());
        }
    }

    /**
     * Static, so holders keep no reference to the adapter; they hold only the three views found in
     * the list_food_item row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView description;

        public ViewHolder(View viewGroup) {
            super(viewGroup);
            this.image = (ImageView) viewGroup.findViewById(R.id.image);
            this.title = (TextView) viewGroup.findViewById(R.id.txtTitle);
            this.description = (TextView) viewGroup.findViewById(R.id.txtDescription);
        }
    }
}
