/*
 * Renders a visitor detail form in a RecyclerView, one row per FormItem, with a layout chosen by
 * the item's type and filled by a bind method that convertByType picks. Plain and edit rows report
 * to the host through the Callback2 set by setCallBack. Visitor rows report through LiveEventBus
 * channels instead. A DETAIL row hosts a second, nested instance of this adapter that holds one
 * DETAIL_ITEM row per visitor. Those child rows share the parent's visitor list and its add
 * button. Row views are recycled, so each bind method resets the text, visibility and listeners
 * that an earlier item may have left behind.
 */
package visitor.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.commonlibrary.widget.PileLayout;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.visitor.R;
import com.uf.visitor.entity.VisitorDetailEntity;

import imageloader.GlideManager;
import com.alibaba.android.arouter.launcher.ARouter;
import visitor.form.FormItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 访客详情 adapter
 */
public class VisitorDetailAdapter extends BaseMultiItemQuickAdapter<FormItem, BaseViewHolder> {

  /**
   * Maps each view type to its layout. KEY_VALUE_V and KEY_VALUE_V_Edit share one layout, so
   * bindListValue shows or hides that layout's edit box and line as it needs them.
   */
  public VisitorDetailAdapter(List<FormItem> data) {
    super(data);
    addItemType(FormItem.TITLE, R.layout.visitor_item_detail_title);
    addItemType(FormItem.KEY_VALUE_HORIZONTAL, R.layout.visitor_item_detail_key_value_h);
    addItemType(FormItem.LINE, R.layout.visitor_item_line);
    addItemType(FormItem.LINE_STROKE, R.layout.visitor_item_line_stroke);
    addItemType(FormItem.KEY_VALUE_EDIT, R.layout.visitor_item_detail_key_value_edit);
    addItemType(FormItem.KEY_VALUE_V, R.layout.visitor_item_detail_key_value_v);
    addItemType(FormItem.KEY_VALUE_V_Edit, R.layout.visitor_item_detail_key_value_v);
    addItemType(FormItem.DETAIL, R.layout.visitor_item_detail_detail);
    addItemType(FormItem.WRITE_PEOPLE_NUM, R.layout.visitor_item_detail_people_num);
    addItemType(FormItem.DETAIL_ITEM, R.layout.visitor_item_detail_item);
    addItemType(FormItem.TITLE_BULE, R.layout.visitor_item_detail_blue_titile);
    addItemType(FormItem.KEY_VALUE_HAVE_HEADPIC, R.layout.visitor_key_value_have_headpic);
  }

  /**
   * Receives edit and click events from key-value rows. It stays null until setCallBack is called,
   * and the nested adapters built in bindNestedList never get one.
   */
  private Callback2 callBack;

  /**
   * 显示头像
   */
  private View createPicView(VisitorDetailEntity.DataEntity.ApprovalUidsArrEntity mAppravalUidsEntity) {
    // Builds an avatar image capped at 24dp square with 4dp rounded corners, cropped to fill, and
    // loads the head picture URL through GlideManager.
    NiceImageView imageView = new NiceImageView(mContext);
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    imageView.setCornerRadius(SizeUtils.dp2px(4f));
    imageView.setAdjustViewBounds(true);
    imageView.setMaxWidth(SizeUtils.dp2px(24f));
    imageView.setMaxHeight(SizeUtils.dp2px(24f));
    GlideManager.with(mContext).url(mAppravalUidsEntity.getHead_pic()).into(imageView);
    return imageView;
  }

  /**
   * 显示无头像值
   */
  private View createTextView(VisitorDetailEntity.DataEntity.ApprovalUidsArrEntity mAppravalUidsEntity) {
    // Builds the fallback avatar for an entry with no head picture: a 24dp circle holding the
    // name's first character in white.
    TextView textView = new TextView(mContext);
    textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
    textView.setTextSize(18);
    textView.setGravity(Gravity.CENTER);
    textView.setHeight(SizeUtils.dp2px(24f));
    textView.setWidth(SizeUtils.dp2px(24f));
    textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_circle_header));
    // An empty name leaves the circle blank. Otherwise only the first character is shown, so "abc"
    // shows "a".
    if (!TextUtils.isEmpty(mAppravalUidsEntity.getName())) {
      textView.setText(TextUtils.isEmpty(mAppravalUidsEntity.getName()) ? "" : mAppravalUidsEntity.getName().substring(0, 1));
    }
    return textView;
  }

  // 添加来访人
  private static void postAddItem(FormItem formEntity, View view) {
    // Posts on "visitor_add_item" with the current visitor count plus one in the second field, so
    // two visitors send 3. The list itself is not changed here.
    int size = formEntity.getmList().size();
    LiveEventBus.get().with("visitor_add_item").post(new EventBusEntity(0, size + 1, 0, 0));
  }

  // 删除来访人
  private static void postDeleteItem(FormItem formEntity, View view) {
    // Sends the visitor's index in the shared list, not the row's adapter position. This adapter
    // does not remove the row itself; it only posts the index.
    LiveEventBus.get().with("visitor_delete_item").post(new EventBusEntity(0, formEntity.getPosition(), 0, 0));
  }

  private void onKeyValueClick(FormItem formEntity, View view) {
    // Arrow rows and list rows report a click the same way: only the item's unique name goes to
    // the callback.
    callBack.onClick(formEntity.getUniqueName());
  }

  private void onListValueClick(FormItem formEntity, View view) {
    callBack.onClick(formEntity.getUniqueName());
  }

  // 复制值到剪贴板
  private void copyToClipboard(FormItem formEntity, View view) {
    // Copies the item's value, not its key, as plain text under the label "text", then shows a
    // toast.
    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip = ClipData.newPlainText("text", formEntity.getValue());
    cmb.setPrimaryClip(clip);
    ToastUtils2.show(mContext, "复制成功");
  }

  /**
   * 来访人列表
   */
  private void bindNestedList(BaseViewHolder holder, FormItem formEntity) {
    // Builds one DETAIL_ITEM child per visitor in getmList. Every child holds the same list, its
    // own index i, the shared add button, the meWrite flag and the people count. A fresh nested
    // adapter is created on every bind, so the children always match the current list size.
    RecyclerView recyclerView = holder.getView(R.id.recyclerView);
    TextView tv_add = holder.getView(R.id.tv_add);
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    List<FormItem> visitorItems = new ArrayList<>();
    for (int i = 0; i < formEntity.getmList().size(); i++) {
      visitorItems.add(new FormItem(FormItem.DETAIL_ITEM, formEntity.getmList(), i, tv_add, formEntity.isMeWrite(), formEntity.getPeopleNum()));
    }
    VisitorDetailAdapter adapter = new VisitorDetailAdapter(visitorItems);
    recyclerView.setAdapter(adapter);
    // Tapping add only posts the new count; the receiver of that event decides whether a row
    // appears.
    tv_add.setOnClickListener(view -> postAddItem(formEntity, view));
  }

  /**
   * 来访人详情，第一条没有删除按钮
   */
  private void bindPeopleInfo(BaseViewHolder holder, FormItem formEntity) {
    // Binds one visitor's card: name, mobile, email and car number fields, a choice between
    // filling in details or entering a head count, and a delete button. Each field reports its
    // edits on its own event channel.
    TextView tv_title = holder.getView(R.id.tv_title);
    TextView tv_delete = holder.getView(R.id.tv_delete);
    EditText et_value = holder.getView(R.id.et_value);
    EditText et_value1 = holder.getView(R.id.et_value1);
    EditText et_value2 = holder.getView(R.id.et_value2);
    EditText et_value3 = holder.getView(R.id.et_value3);
    RadioGroup radioGroup = holder.getView(R.id.radioGroup);
    RadioButton tab1 = holder.getView(R.id.tab1);
    RadioButton tab2 = holder.getView(R.id.tab2);
    EditText et_people_num = holder.getView(R.id.et_people_num);
    RelativeLayout rlPeopleNum = holder.getView(R.id.rlPeopleNum);
    LinearLayout llInfo = holder.getView(R.id.llInfo);
    // Only the visitor at list index 0 offers the fill-in or head-count choice; later visitors
    // never see the radio group.
    if (formEntity.getPosition() > 0) {
      radioGroup.setVisibility(View.GONE);
    } else {
      radioGroup.setVisibility(View.VISIBLE);
    }
    // Fields are prefilled only when the stored value is non-empty. The edit watchers are attached
    // only while a field has focus, so these setText calls do not post edit events.
    if (!TextUtils.isEmpty(formEntity.getmList().get(formEntity.getPosition()).getName())) {
      et_value.setText(formEntity.getmList().get(formEntity.getPosition()).getName());
    }
    if (!TextUtils.isEmpty(formEntity.getmList().get(formEntity.getPosition()).getMobile())) {
      et_value1.setText(formEntity.getmList().get(formEntity.getPosition()).getMobile());
    }
    if (!TextUtils.isEmpty(formEntity.getmList().get(formEntity.getPosition()).getEmail())) {
      et_value2.setText(formEntity.getmList().get(formEntity.getPosition()).getEmail());
    }
    if (!TextUtils.isEmpty(formEntity.getmList().get(formEntity.getPosition()).getCar_number())) {
      et_value3.setText(formEntity.getmList().get(formEntity.getPosition()).getCar_number());
    }
    // The title follows the adapter position. Row 0 reads "来访人信息" and has no delete button, while
    // row 2 reads "来访人3".
    if (holder.getAbsoluteAdapterPosition() == 0) {
      tv_delete.setVisibility(View.GONE);
      tv_title.setText("来访人信息");
    } else {
      tv_delete.setVisibility(View.VISIBLE);
      tv_title.setText("来访人" + (holder.getAbsoluteAdapterPosition() + 1));
    }
    tv_delete.setOnClickListener(view -> postDeleteItem(formEntity, view));
    // When meWrite is true, tab1 is checked, the detail fields and the shared add button show, and
    // the head-count box is hidden. When it is false, the reverse holds and the stored count is
    // put into the box. These checks run before the listener below is installed.
    if (formEntity.isMeWrite()) {
      rlPeopleNum.setVisibility(View.GONE);
      llInfo.setVisibility(View.VISIBLE);
      formEntity.getTextView().setVisibility(View.VISIBLE);
      tab1.setChecked(true);
      tab2.setChecked(false);
    } else {
      rlPeopleNum.setVisibility(View.VISIBLE);
      llInfo.setVisibility(View.GONE);
      formEntity.getTextView().setVisibility(View.GONE);
      tab1.setChecked(false);
      tab2.setChecked(true);
      et_people_num.setText(formEntity.getPeopleNum());
    }
    // A user switch repeats the visibility changes above and posts true for tab1 or false for tab2
    // on "radioBtn". The meWrite flag itself is not updated here.
    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.tab1) {
          rlPeopleNum.setVisibility(View.GONE);
          llInfo.setVisibility(View.VISIBLE);
          formEntity.getTextView().setVisibility(View.VISIBLE);
          LiveEventBus.get().with("radioBtn").post(true);
        } else if (checkedId == R.id.tab2) {
          rlPeopleNum.setVisibility(View.VISIBLE);
          llInfo.setVisibility(View.GONE);
          formEntity.getTextView().setVisibility(View.GONE);
          LiveEventBus.get().with("radioBtn").post(false);
        }
      }
    });

    //总需填写人数
    TextWatcher watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Posts the trimmed head count on "peopleNum" after every change while the box has focus.
        LiveEventBus.get().with("peopleNum").post(s.toString().trim());
      }
    };
    // The watcher is attached when the box gains focus and removed when it loses focus, so
    // programmatic text changes made while unfocused post nothing. The tag keeps the watcher
    // reachable from the view, and the cursor moves to the end of the text.
    et_people_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          et_people_num.addTextChangedListener(watcher);
          et_people_num.setTag(watcher);
          et_people_num.setSelection(et_people_num.getText().length());
        } else {
          et_people_num.removeTextChangedListener(watcher);
        }
      }
    });


    //姓名
    TextWatcher name = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Each visitor field event carries the list index, the adapter position, a field code and
        // the trimmed text. The codes are 0 for name, 1 for mobile, 2 for email and 3 for car
        // number.
        LiveEventBus.get().with("visitor_detail_name").post(new EventBusEntity(formEntity.getPosition(), holder.getAbsoluteAdapterPosition(), 0, s.toString().trim()));
      }
    };
    // Uses the same focus-scoped attach and detach as the head-count box. The three fields below
    // repeat the pattern with their own watcher and channel.
    et_value.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          et_value.addTextChangedListener(name);
          et_value.setTag(name);
          et_value.setSelection(et_value.getText().length());
        } else {
          et_value.removeTextChangedListener(name);
        }
      }
    });
    //电话
    TextWatcher phone = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Field code 1 identifies the mobile number on this channel.
        LiveEventBus.get().with("visitor_detail_mobile").post(new EventBusEntity(formEntity.getPosition(), holder.getAbsoluteAdapterPosition(), 1, s.toString().trim()));
      }
    };
    et_value1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          et_value1.addTextChangedListener(phone);
          et_value1.setTag(phone);
          et_value1.setSelection(et_value1.getText().length());
        } else {
          et_value1.removeTextChangedListener(phone);
        }
      }
    });
    //邮箱
    TextWatcher email = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Field code 2 identifies the email address.
        LiveEventBus.get().with("visitor_detail_email").post(new EventBusEntity(formEntity.getPosition(), holder.getAbsoluteAdapterPosition(), 2, s.toString().trim()));
      }
    };

    et_value2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          et_value2.addTextChangedListener(email);
          et_value2.setTag(email);
          et_value2.setSelection(et_value2.getText().length());
        } else {
          et_value2.removeTextChangedListener(email);
        }
      }
    });
    // 车牌号
    TextWatcher carNum = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Field code 3 identifies the car number.
        LiveEventBus.get().with("visitor_detail_car_num").post(new EventBusEntity(formEntity.getPosition(), holder.getAbsoluteAdapterPosition(), 3, s.toString().trim()));
      }
    };

    et_value3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          et_value3.addTextChangedListener(carNum);
          et_value3.setTag(carNum);
          et_value3.setSelection(et_value3.getText().length());
        } else {
          et_value3.removeTextChangedListener(carNum);
        }
      }
    });
  }

  /**
   * 显示输入框
   */
  private void bindEditKeyValue(BaseViewHolder holder, FormItem formEntity) {
    // Binds a single-line editable key-value row whose edits reach the host through
    // onEditTextClick.
    RelativeLayout rl_key_value = holder.getView(R.id.rl_key_value);
    TextView tv_key = holder.getView(R.id.tv_key);
    TextView tv_must = holder.getView(R.id.tv_must);
    ImageView iv_arrow = holder.getView(R.id.iv_arrow);
    EditText et_value = holder.getView(R.id.et_value);
    // A recycled view still carries the previous item's watcher in its tag. Removing it first
    // stops the setText below from reporting the old item's unique name with the new text.
    if (et_value.getTag() instanceof TextWatcher) {
      et_value.removeTextChangedListener((TextWatcher) et_value.getTag());
    }
    tv_key.setText(formEntity.getKey());
    // An empty value clears the field, so recycled text does not linger, and shows the hint "请输入".
    if (!TextUtils.isEmpty(formEntity.getValue())) {
      et_value.setText(formEntity.getValue());
    } else {
      et_value.setText("");
      et_value.setHint("请输入");
    }
    if (formEntity.ismIsChecked()) {
      tv_must.setVisibility(View.VISIBLE);
    } else {
      tv_must.setVisibility(View.GONE);
    }
    // The type string sets the input rules: "phone" allows 11 digits on a number keypad,
    // "length_100" allows 100 characters of text, and any other type allows 20.
    if (formEntity.getType().equals("phone")) {
      et_value.
          setFilters(
              new InputFilter[] {
                  new InputFilter.LengthFilter(11)
              }
          );
      et_value.setInputType(InputType.TYPE_CLASS_NUMBER);
    } else if (formEntity.getType().equals("length_100")) {
      et_value.
          setFilters(
              new InputFilter[] {
                  new InputFilter.LengthFilter(100)
              }
          );
      et_value.setInputType(InputType.TYPE_CLASS_TEXT);
    } else {
      et_value.
          setFilters(
              new InputFilter[] {
                  new InputFilter.LengthFilter(20)
              }
          );
      et_value.setInputType(InputType.TYPE_CLASS_TEXT);
    }
    iv_arrow.setVisibility(View.GONE);

    // The watcher is added only after the text is set, so binding does not fire it. Each later
    // change sends the unique name and the trimmed text.
    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        callBack.onEditTextClick(formEntity.getUniqueName(), s.toString().trim());
      }
    };
    et_value.addTextChangedListener(textWatcher);
    // The watcher is stored in the tag so the next bind of this view can detach it.
    et_value.setTag(textWatcher);
  }

  /**
   * 带头像
   */
  private void bindHeaderPics(BaseViewHolder holder, FormItem formEntity) {
    // Binds a row whose key sits next to a pile of up to five approver avatars and a gray right
    // arrow.
    RelativeLayout rl_key_value = holder.getView(R.id.rl_key_value);
    TextView tv_key = holder.getView(R.id.tv_key);
    PileLayout pl_header = holder.getView(R.id.pl_header);
    TextView tv_value = holder.getView(R.id.tv_value);
    tv_key.setText(formEntity.getKey());
    tv_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_arrow_gray, 0);
    tv_value.setCompoundDrawablePadding(SizeUtils.dp2px(5f));
    // setGone on tv_dian receives true only when there are more than five entries, for example 7
    // entries with 5 shown. A null list gets false and leaves the pile as it was.
    if (formEntity.getmAppravalUidsEntityList() != null) {
      initPraises(pl_header, formEntity.getmAppravalUidsEntityList());
      if (formEntity.getmAppravalUidsEntityList().size() > 5) {
        holder.setGone(R.id.tv_dian, true);
      } else {
        holder.setGone(R.id.tv_dian, false);
      }
    } else {
      holder.setGone(R.id.tv_dian, false);
    }
    // A tap starts the item's prepared intent when one exists; otherwise it does nothing.
    rl_key_value.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (formEntity.getToWhere() != null) {
          mContext.startActivity(formEntity.getToWhere());
        }
      }
    });

  }

  /**
   * 显示值的模式   key 在父控件，value  在子控件
   */
  private void bindTextKeyValue(BaseViewHolder holder, FormItem formEntity) {
    // Binds a read-only key-value row. A non-zero color both tints the value and makes the row
    // open a person detail page for the item's uid through ARouter.
    RelativeLayout rl_key_value = holder.getView(R.id.rl_key_value);
    TextView tv_key = holder.getView(R.id.tv_key);
    TextView tv_value = holder.getView(R.id.tv_value);
    ImageView iv_arrow = holder.getView(R.id.iv_arrow);
    iv_arrow.setVisibility(View.GONE);
    if (formEntity.getColor() != 0) {
      tv_value.setTextColor(formEntity.getColor());
    }
    tv_key.setText(formEntity.getKey());
    tv_value.setText(formEntity.getValue());
    rl_key_value.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The color doubles as the "clickable person" flag, so a zero color makes the tap do
        // nothing.
        if (formEntity.getColor() != 0) {
          ARouter.getInstance().build("/app/PersonDetailActivity")
              .withString("id", formEntity.getUid())
              .navigation(mContext);
        }
      }
    });
  }

  /**
   * 显示值的模式   key 在父控件，value  在子控件  带箭头
   */
  private void bindKeyValueArrow(BaseViewHolder holder, FormItem formEntity) {
    // Binds a key-value row with an arrow. Tapping it sends only the unique name to the callback,
    // so the host provides the picking step.
    RelativeLayout rl_key_value = holder.getView(R.id.rl_key_value);
    TextView tv_key = holder.getView(R.id.tv_key);
    TextView tv_must = holder.getView(R.id.tv_must);
    ImageView iv_arrow = holder.getView(R.id.iv_arrow);
    TextView tv_value = holder.getView(R.id.tv_value);
    tv_key.setText(formEntity.getKey());
    // An empty value clears the text view so a recycled row shows nothing stale.
    if (!TextUtils.isEmpty(formEntity.getValue())) {
      tv_value.setText(formEntity.getValue());
    } else {
      tv_value.setText("");
    }
    if (formEntity.ismIsChecked()) {
      tv_must.setVisibility(View.VISIBLE);
    } else {
      tv_must.setVisibility(View.GONE);
    }
    iv_arrow.setVisibility(View.VISIBLE);
    rl_key_value.setOnClickListener(view -> onKeyValueClick(formEntity, view));
  }

  /**
   * 显示值的模式   key 在父控件，value  在子控件  带箭头 带输入框
   */
  private void bindListValue(BaseViewHolder holder, FormItem formEntity) {
    // Binds one entry of a multi-value row. The item's position selects which list_value entry it
    // shows.
    RelativeLayout rl_key_value = holder.getView(R.id.rl_key_value);
    TextView tv_key = holder.getView(R.id.tv_key);
    TextView tv_must = holder.getView(R.id.tv_must);
    ImageView iv_arrow = holder.getView(R.id.iv_arrow);
    TextView tv_value = holder.getView(R.id.tv_value);
    EditText et_value = holder.getView(R.id.et_value);
    View line = holder.getView(R.id.line);
    // The previous watcher is detached before rebinding for the same reason as in
    // bindEditKeyValue.
    if (et_value.getTag() instanceof TextWatcher) {
      et_value.removeTextChangedListener((TextWatcher) et_value.getTag());
    }
    tv_key.setText(formEntity.getKey());
    tv_value.setText(formEntity.getList_value().get(formEntity.getPosition()));
    // Only the last entry gets the extra edit box and its divider. With 3 values, position 2 shows
    // the box and positions 0 and 1 hide it.
    if (formEntity.getList_value().size() - 1 == formEntity.getPosition()) {
      et_value.setVisibility(View.VISIBLE);
      line.setVisibility(View.VISIBLE);
      // The limit is 100 characters for "length_100" and 20 otherwise; there is no phone case
      // here.
      if (formEntity.getType().equals("length_100")) {
        et_value.
            setFilters(
                new InputFilter[] {
                    new InputFilter.LengthFilter(100)
                }
            );
        et_value.setInputType(InputType.TYPE_CLASS_TEXT);
      } else {
        et_value.
            setFilters(
                new InputFilter[] {
                    new InputFilter.LengthFilter(20)
                }
            );
        et_value.setInputType(InputType.TYPE_CLASS_TEXT);
      }
      // As in bindEditKeyValue, edits go to onEditTextClick with the unique name and trimmed text,
      // and the watcher is kept in the tag for the next bind.
      TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
          callBack.onEditTextClick(formEntity.getUniqueName(), s.toString().trim());
        }
      };
      et_value.addTextChangedListener(textWatcher);
      et_value.setTag(textWatcher);
    } else {
      line.setVisibility(View.GONE);
      et_value.setVisibility(View.GONE);
    }
    if (formEntity.ismIsChecked()) {
      tv_must.setVisibility(View.VISIBLE);
    } else {
      tv_must.setVisibility(View.GONE);
    }
    iv_arrow.setVisibility(View.VISIBLE);
    rl_key_value.setOnClickListener(view -> onListValueClick(formEntity, view));
  }

  /**
   * 线（粗线 10dp，否则 1dp）
   */
  private void bindStroke(BaseViewHolder holder, FormItem formEntity) {
    // Sets the divider height to 10dp for a bold line or 1dp otherwise, and clears the side
    // margins in both cases. The cast requires the line's parent to be a RelativeLayout.
    if (formEntity.isBlodLine()) {
      View line = holder.getView(R.id.line);
      RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
      linearParams.height = SizeUtils.dp2px(10);
      linearParams.leftMargin = 0;
      linearParams.rightMargin = 0;
      line.setLayoutParams(linearParams);
    } else {
      View line = holder.getView(R.id.line);
      RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
      linearParams.height = SizeUtils.dp2px(1);
      linearParams.leftMargin = 0;
      linearParams.rightMargin = 0;
      line.setLayoutParams(linearParams);
    }
  }

  /**
   * 线
   */
  private void bindLineStroke(BaseViewHolder holder, FormItem formEntity) {
  }


  /**
   * 总需填写人数
   */
  private void bindPeopleNumTitle(BaseViewHolder holder, FormItem formEntity) {
    // The key holds the total count shown after the "总需填写人数：" label, while the copy button copies
    // the item's value.
    TextView tv_people_num = holder.getView(R.id.tv_people_num);
    TextView tv_copy = holder.getView(R.id.tv_copy);
    tv_people_num.setText("总需填写人数：" + formEntity.getKey());
    tv_copy.setOnClickListener(view -> copyToClipboard(formEntity, view));
  }

  /**
   * 标题
   */
  private void bindTitle(BaseViewHolder holder, FormItem formEntity) {
    // Used for both TITLE and TITLE_BULE rows. A non-zero color only switches the background to
    // white, and a zero color leaves the background unchanged.
    TextView tv_key = holder.getView(R.id.tv_key);
    RelativeLayout rl_key_value = holder.getView(R.id.rl_key_value);
    if (formEntity.getColor() != 0) {
      rl_key_value.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
    }
    tv_key.setText(formEntity.getKey());
  }

  /**
   * 显示头像墙，最多 5 个
   */
  private void initPraises(PileLayout view, List<VisitorDetailEntity.DataEntity.ApprovalUidsArrEntity> mAppravalUids) {
    // Clears the pile first because recycled rows keep their old avatars. Each entry adds a
    // picture or a letter circle, and the loop stops once five children exist, so 7 entries give 5
    // views.
    view.removeAllViews();
    for (VisitorDetailEntity.DataEntity.ApprovalUidsArrEntity mAppravalUidsEntity : mAppravalUids) {
      if (!TextUtils.isEmpty(mAppravalUidsEntity.getHead_pic())) {
        view.addView(createPicView(mAppravalUidsEntity));
      } else {
        view.addView(createTextView(mAppravalUidsEntity));
      }
      if (view.getChildCount() >= 5) {
        break;
      }
    }
  }

  protected void convertByType(BaseViewHolder holder, FormItem formEntity) {
    // Picks the bind method from the holder's view type. TITLE and TITLE_BULE share bindTitle.
    switch (holder.getItemViewType()) {
      case FormItem.TITLE:
        bindTitle(holder, formEntity);
        break;
      case FormItem.KEY_VALUE_HORIZONTAL:
      // KEY_VALUE is bound the same way as KEY_VALUE_HORIZONTAL. Unknown types fall through to default and bind
      // nothing.
      case FormItem.KEY_VALUE:
        bindTextKeyValue(holder, formEntity);
        break;
      case FormItem.KEY_VALUE_EDIT:
        bindEditKeyValue(holder, formEntity);
        break;
      case FormItem.KEY_VALUE_V:
        bindKeyValueArrow(holder, formEntity);
        break;
      case FormItem.KEY_VALUE_V_Edit:
        bindListValue(holder, formEntity);
        break;
      case FormItem.LINE_STROKE: //细线
        bindLineStroke(holder, formEntity);
        break;
      case FormItem.LINE:
        bindStroke(holder, formEntity);
        break;
      case FormItem.DETAIL://来访人
        bindNestedList(holder, formEntity);
        break;
      case FormItem.WRITE_PEOPLE_NUM:
        bindPeopleNumTitle(holder, formEntity);//总需填写人数
        break;
      case FormItem.DETAIL_ITEM:
        bindPeopleInfo(holder, formEntity);
        break;
      case FormItem.TITLE_BULE:
        bindTitle(holder, formEntity);
        break;
      case FormItem.KEY_VALUE_HAVE_HEADPIC:
        bindHeaderPics(holder, formEntity);
        break;
      default:
        break;
    }
  }

  /**
   * The library calls this for every row it binds; all the work happens in convertByType.
   */
  @Override protected void convert(BaseViewHolder holder, FormItem item) {
    convertByType(holder, item);
  }

  /**
   * Must be set before any edit or arrow row is interacted with, since those paths call the
   * callback directly.
   */
  public void setCallBack(Callback2 callBack) {
    this.callBack = callBack;
  }

  /**
   * Host-side receiver for row events. onEditTextClick fires on every text change with the unique
   * name and trimmed text, and onClick fires on taps in arrow and list rows.
   */
  public interface Callback2 {
    void onEditTextClick(String uniqueName, String value);

    void onClick(String uniqueName);
  }
}
