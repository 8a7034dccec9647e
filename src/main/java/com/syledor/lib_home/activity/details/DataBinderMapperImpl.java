package com.syledor.lib_home.activity.details;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledor.lib_home.R;
import com.syledor.lib_home.databinding.*;

/**
 * Maps the layouts of the goods-detail screens (detail, comments, recommendations, sellers, pictures) to
 * their binding classes; the app's merged mapper loads it as the feature "com.syledor.lib_home.activity.details".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>();

  static {
    sKeys.put("layout/activity_goods_comments_0", R.layout.activity_goods_comments);
    sKeys.put("layout/activity_goods_details_0", R.layout.activity_goods_details);
    sKeys.put("layout/activity_goods_recommended_0", R.layout.activity_goods_recommended);
    sKeys.put("layout/activity_mercari_merchant_0", R.layout.activity_mercari_merchant);
    sKeys.put("layout/activity_pictures_show_0", R.layout.activity_pictures_show);
    sKeys.put("layout/activity_rakuma_merchant_0", R.layout.activity_rakuma_merchant);
    sKeys.put("layout/activity_surugaya_merchant_0", R.layout.activity_surugaya_merchant);
    sKeys.put("layout/activity_yahoo_merchant_0", R.layout.activity_yahoo_merchant);
    sKeys.put("layout/component_detail_default_0", R.layout.component_detail_default);
    sKeys.put("layout/fragment_default_goods_content_0", R.layout.fragment_default_goods_content);
    sKeys.put("layout/fragment_mercari_comment_0", R.layout.fragment_mercari_comment);
    sKeys.put("layout/fragment_merchant_comment_list_0", R.layout.fragment_merchant_comment_list);
    sKeys.put("layout/fragment_rakuma_comment_0", R.layout.fragment_rakuma_comment);
    sKeys.put("layout/good_describe_0", R.layout.good_describe);
    sKeys.put("layout/good_detail_0", R.layout.good_detail);
    sKeys.put("layout/good_instructions_0", R.layout.good_instructions);
    sKeys.put("layout/good_recommended_0", R.layout.good_recommended);
    sKeys.put("layout/view_cost_item_0", R.layout.view_cost_item);
    sKeys.put("layout/view_good_detail_basic_info_amazon_0", R.layout.view_good_detail_basic_info_amazon);
    sKeys.put("layout/view_good_detail_basic_info_colleize_0", R.layout.view_good_detail_basic_info_colleize);
    sKeys.put("layout/view_good_detail_basic_info_default_0", R.layout.view_good_detail_basic_info_default);
    sKeys.put("layout/view_good_detail_basic_info_surugaya_0", R.layout.view_good_detail_basic_info_surugaya);
    sKeys.put("layout/view_good_detail_basic_info_yahoo_0", R.layout.view_good_detail_basic_info_yahoo);
    sKeys.put("layout/view_good_detail_0", R.layout.view_good_detail);
    sKeys.put("layout/view_good_detail_cast_choose_surugaya_0", R.layout.view_good_detail_cast_choose_surugaya);
    sKeys.put("layout/view_good_detail_cost_info_colleize_0", R.layout.view_good_detail_cost_info_colleize);
    sKeys.put("layout/view_good_detail_cost_info_default_0", R.layout.view_good_detail_cost_info_default);
    sKeys.put("layout/view_good_detail_cost_info_mercari_0", R.layout.view_good_detail_cost_info_mercari);
    sKeys.put("layout/view_good_detail_cost_info_yahoo_0", R.layout.view_good_detail_cost_info_yahoo);
    sKeys.put("layout/view_good_detail_evaluation_quantity_0", R.layout.view_good_detail_evaluation_quantity);
    sKeys.put("layout/view_good_detail_picture_0", R.layout.view_good_detail_picture);
    sKeys.put("layout/view_good_detail_selling_info_surugaya_0", R.layout.view_good_detail_selling_info_surugaya);
    sKeys.put("layout/view_good_detail_spectitcations_amazon_0", R.layout.view_good_detail_spectitcations_amazon);
    sKeys.put("layout/view_good_screening_item_0", R.layout.view_good_screening_item);
    sKeys.put("layout/view_rakutenbooks_good_information_0", R.layout.view_rakutenbooks_good_information);
    sKeys.put("layout/view_surugaya_provider_0", R.layout.view_surugaya_provider);
    sKeys.put("layout/view_yahoo_comment_header_0", R.layout.view_yahoo_comment_header);
    sKeys.put("layout/view_freight_insurance_0", R.layout.view_freight_insurance);
    sKeys.put("layout/view_freight_insurance_item_0", R.layout.view_freight_insurance_item);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    final Object tag = view.getTag();
    if (tag == null) {
      return null;
    }
    if (layoutId == R.layout.activity_goods_comments && "layout/activity_goods_comments_0".equals(tag)) {
      return new ActivityGoodsCommentsBindingImpl(component, view);
    }
    else if (layoutId == R.layout.activity_goods_details && "layout/activity_goods_details_0".equals(tag)) {
      return new ActivityGoodsDetailsBindingImpl(component, view);
    }
    else if (layoutId == R.layout.activity_goods_recommended && "layout/activity_goods_recommended_0".equals(tag)) {
      return new ActivityGoodsRecommendedBindingImpl(component, view);
    }
    else if (layoutId == R.layout.activity_mercari_merchant && "layout/activity_mercari_merchant_0".equals(tag)) {
      return new ActivityMercariMerchantBindingImpl(component, view);
    }
    else if (layoutId == R.layout.activity_pictures_show && "layout/activity_pictures_show_0".equals(tag)) {
      return new ActivityPicturesShowBindingImpl(component, view);
    }
    else if (layoutId == R.layout.activity_rakuma_merchant && "layout/activity_rakuma_merchant_0".equals(tag)) {
      return new ActivityRakumaMerchantBindingImpl(component, view);
    }
    else if (layoutId == R.layout.activity_surugaya_merchant && "layout/activity_surugaya_merchant_0".equals(tag)) {
      return new ActivitySurugayaMerchantBindingImpl(component, view);
    }
    else if (layoutId == R.layout.activity_yahoo_merchant && "layout/activity_yahoo_merchant_0".equals(tag)) {
      return new ActivityYahooMerchantBindingImpl(component, view);
    }
    else if (layoutId == R.layout.component_detail_default && "layout/component_detail_default_0".equals(tag)) {
      return new ComponentDetailDefaultBindingImpl(component, view);
    }
    else if (layoutId == R.layout.fragment_default_goods_content && "layout/fragment_default_goods_content_0".equals(tag)) {
      return new FragmentDefaultGoodsContentBindingImpl(component, view);
    }
    else if (layoutId == R.layout.fragment_mercari_comment && "layout/fragment_mercari_comment_0".equals(tag)) {
      return new FragmentMercariCommentBindingImpl(component, view);
    }
    else if (layoutId == R.layout.fragment_merchant_comment_list && "layout/fragment_merchant_comment_list_0".equals(tag)) {
      return new FragmentMerchantCommentListBindingImpl(component, view);
    }
    else if (layoutId == R.layout.fragment_rakuma_comment && "layout/fragment_rakuma_comment_0".equals(tag)) {
      return new FragmentRakumaCommentBindingImpl(component, view);
    }
    else if (layoutId == R.layout.good_describe && "layout/good_describe_0".equals(tag)) {
      return new GoodDescribeBindingImpl(component, view);
    }
    else if (layoutId == R.layout.good_detail && "layout/good_detail_0".equals(tag)) {
      return new GoodDetailBindingImpl(component, view);
    }
    else if (layoutId == R.layout.good_instructions && "layout/good_instructions_0".equals(tag)) {
      return new GoodInstructionsBindingImpl(component, view);
    }
    else if (layoutId == R.layout.good_recommended && "layout/good_recommended_0".equals(tag)) {
      return new GoodRecommendedBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_cost_item && "layout/view_cost_item_0".equals(tag)) {
      return new ViewCostItemBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_good_detail_basic_info_amazon && "layout/view_good_detail_basic_info_amazon_0".equals(tag)) {
      return new ViewGoodDetailBasicInfoAmazonBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_good_detail_basic_info_colleize && "layout/view_good_detail_basic_info_colleize_0".equals(tag)) {
      return new ViewGoodDetailBasicInfoColleizeBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_good_detail_basic_info_default && "layout/view_good_detail_basic_info_default_0".equals(tag)) {
      return new ViewGoodDetailBasicInfoDefaultBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_good_detail_basic_info_surugaya && "layout/view_good_detail_basic_info_surugaya_0".equals(tag)) {
      return new ViewGoodDetailBasicInfoSurugayaBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_good_detail_basic_info_yahoo && "layout/view_good_detail_basic_info_yahoo_0".equals(tag)) {
      return new ViewGoodDetailBasicInfoYahooBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_good_detail && "layout/view_good_detail_0".equals(tag)) {
      return new ViewGoodDetailBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_good_detail_cast_choose_surugaya && "layout/view_good_detail_cast_choose_surugaya_0".equals(tag)) {
      return new ViewGoodDetailCastChooseSurugayaBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_good_detail_cost_info_colleize && "layout/view_good_detail_cost_info_colleize_0".equals(tag)) {
      return new ViewGoodDetailCostInfoColleizeBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_good_detail_cost_info_default && "layout/view_good_detail_cost_info_default_0".equals(tag)) {
      return new ViewGoodDetailCostInfoDefaultBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_good_detail_cost_info_mercari && "layout/view_good_detail_cost_info_mercari_0".equals(tag)) {
      return new ViewGoodDetailCostInfoMercariBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_good_detail_cost_info_yahoo && "layout/view_good_detail_cost_info_yahoo_0".equals(tag)) {
      return new ViewGoodDetailCostInfoYahooBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_good_detail_evaluation_quantity && "layout/view_good_detail_evaluation_quantity_0".equals(tag)) {
      return new ViewGoodDetailEvaluationQuantityBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_good_detail_picture && "layout/view_good_detail_picture_0".equals(tag)) {
      return new ViewGoodDetailPictureBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_good_detail_selling_info_surugaya && "layout/view_good_detail_selling_info_surugaya_0".equals(tag)) {
      return new ViewGoodDetailSellingInfoSurugayaBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_good_detail_spectitcations_amazon && "layout/view_good_detail_spectitcations_amazon_0".equals(tag)) {
      return new ViewGoodDetailSpectitcationsAmazonBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_good_screening_item && "layout/view_good_screening_item_0".equals(tag)) {
      return new ViewGoodScreeningItemBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_rakutenbooks_good_information && "layout/view_rakutenbooks_good_information_0".equals(tag)) {
      return new ViewRakutenbooksGoodInformationBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_surugaya_provider && "layout/view_surugaya_provider_0".equals(tag)) {
      return new ViewSurugayaProviderBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_yahoo_comment_header && "layout/view_yahoo_comment_header_0".equals(tag)) {
      return new ViewYahooCommentHeaderBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_freight_insurance && "layout/view_freight_insurance_0".equals(tag)) {
      return new ViewFreightInsuranceBindingImpl(component, view);
    }
    else if (layoutId == R.layout.view_freight_insurance_item && "layout/view_freight_insurance_item_0".equals(tag)) {
      return new ViewFreightInsuranceItemBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : sKeys.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
