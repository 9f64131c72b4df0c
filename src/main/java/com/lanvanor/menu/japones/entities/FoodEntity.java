/*
 * Describes one menu item for display and carries it between Android components as a Parcelable.
 * An instance is built from a Context and id, then filled through chained setters; setCategory
 * uses the context to resolve the category label and also sets both colour ids, the white category
 * icon and a default sub-category name. Parceling writes the resolved strings and ints but neither
 * the Context nor the enum. A copy rebuilt from a Parcel therefore returns null from getCategory,
 * while its name, colours and icon come through intact.
 */
package com.lanvanor.menu.japones.entities;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanvanor.menu.japones.R;

public class FoodEntity implements Parcelable {

  /**
   * Read only by setCategory to look up the category label; it is never written to the Parcel.
   */
  private Context context;
  private int id;
  private String title;
  private String description;
  private int imageResource;
  private String categoryName;
  private String subCategoryName;
  /**
   * Not parceled, so it is null on any copy made by CREATOR.
   */
  private CategoryEnum category;
  /**
   * Drawable resource id chosen by setCategory, not a bitmap.
   */
  private int imageCategoryWhiteResource;
  /**
   * Holds an R.color resource id, not an ARGB value, so it must be resolved through Resources
   * before it is drawn.
   */
  private int categoryColor;
  /**
   * Also an R.color resource id; setCategory overwrites any value set earlier through
   * setStatusBarColor.
   */
  private int statusBarColor;

  public FoodEntity(Context context, int id) {
    this.context = context;
    this.id = id;
  }

  public int getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public int getImageResource() {
    return imageResource;
  }

  public FoodEntity setTitle(String title) {
    this.title = title;
    return this;
  }

  public FoodEntity setImageResource(int imageResource) {
    this.imageResource = imageResource;
    return this;
  }

  public CategoryEnum getCategory() {
    return category;
  }

  public String getCategoryName() {
    return categoryName;
  }

  public String getSubCategoryName() {
    return subCategoryName;
  }

  public int getImageCategoryWhiteResource() {
    return imageCategoryWhiteResource;
  }

  /**
   * Uses one branch per enum value to set the label, colours and icon. category must be non-null,
   * because equals is called on it, and the context must be non-null for getString. For example,
   * setCategory(TEMAKI) leaves categoryName and subCategoryName both holding the temaki label and
   * categoryColor holding R.color.category_temaki.
   */
  public FoodEntity setCategory(CategoryEnum category) {
    this.category = category;
    if (category.equals(CategoryEnum.SUSHI)) {
      categoryName = context.getString(R.string.category_sushi);
      categoryColor = R.color.category_sushi;
      statusBarColor = R.color.statusbar_category_sushi;
      imageCategoryWhiteResource = R.drawable.branco_sushi;
    } else if (category.equals(CategoryEnum.NIGIRI)) {
      categoryName = context.getString(R.string.category_nigiri);
      categoryColor = R.color.category_niguiri;
      statusBarColor = R.color.statusbar_category_niguiri;
      imageCategoryWhiteResource = R.drawable.branco_niguiri;
    } else if (category.equals(CategoryEnum.SASHIMI)) {
      categoryName = context.getString(R.string.category_sashimi);
      categoryColor = R.color.category_sashimi;
      statusBarColor = R.color.statusbar_category_sashimi;
      imageCategoryWhiteResource = R.drawable.branco_sashimi;
    } else if (category.equals(CategoryEnum.TEMAKI)) {
      categoryName = context.getString(R.string.category_temaki);
      categoryColor = R.color.category_temaki;
      statusBarColor = R.color.statusbar_category_temaki;
      imageCategoryWhiteResource = R.drawable.branco_temaki;
    } else if (category.equals(CategoryEnum.HOT_MEALS)) {
      categoryName = context.getString(R.string.category_hot_meals);
      categoryColor = R.color.category_hot_meals;
      statusBarColor = R.color.statusbar_category_hot_meals;
      imageCategoryWhiteResource = R.drawable.branco_prato_quente;
    } else if (category.equals(CategoryEnum.DRINK)) {
      categoryName = context.getString(R.string.category_drinks);
      categoryColor = R.color.category_drink;
      statusBarColor = R.color.statusbar_category_drink;
      imageCategoryWhiteResource = R.drawable.branco_bebida;
    }
    // Resets the sub-category to the label, so setSubCategoryName must come after setCategory. For
    // example, setCategory(X).setSubCategoryName("A") keeps "A", but the reverse order loses it.
    subCategoryName = categoryName;
    return this;
  }

  public FoodEntity setSubCategoryName(String subCategoryName) {
    this.subCategoryName = subCategoryName;
    return this;
  }

  public int getCategoryColor() {
    return categoryColor;
  }

  public int getStatusBarColor() {
    return statusBarColor;
  }

  /**
   * Returns void, unlike the other setters, so it cannot end a setter chain.
   */
  public void setStatusBarColor(int statusBarColor) {
    this.statusBarColor = statusBarColor;
  }

  public String getDescription() {
    return description;
  }

  public FoodEntity setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * Android looks up this static field to rebuild instances, and it delegates to the private
   * Parcel constructor.
   */
  public static final Parcelable.Creator<FoodEntity> CREATOR = new Parcelable.Creator<FoodEntity>() {
    public FoodEntity createFromParcel(Parcel in) {
      return new FoodEntity(in);
    }

    public FoodEntity[] newArray(int size) {
      return new FoodEntity[size];
    }
  };

  @Override
  public int describeContents() {
    // No field holds a file descriptor, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(description);
    dest.writeString(categoryName);
    dest.writeString(subCategoryName);
    dest.writeInt(id);
    dest.writeInt(imageResource);
    dest.writeInt(imageCategoryWhiteResource);
    dest.writeInt(categoryColor);
    dest.writeInt(statusBarColor);
  }

  /**
   * Mirrors writeToParcel's order. context and category stay null here, so calling setCategory on
   * such a copy would fail at context.getString.
   */
  private FoodEntity(Parcel in) {
    title = in.readString();
    description = in.readString();
    categoryName = in.readString();
    subCategoryName = in.readString();
    id = in.readInt();
    imageResource = in.readInt();
    imageCategoryWhiteResource = in.readInt();
    categoryColor = in.readInt();
    statusBarColor = in.readInt();
  }
}
