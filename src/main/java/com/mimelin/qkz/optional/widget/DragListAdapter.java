/*
 * Adapter for an editable list of saved stocks. It backs a DragListView that supports drag
 * reordering, a per-row delete action and tap actions chosen by horizontal tap position. Each row
 * is a freshly inflated SliderView with handlers for its edit and delete buttons, and every
 * getView call also replaces the list view's touch listener with one that sorts a tap by its x
 * fraction of the screen width. reSaveData persists the list by rewriting all OptionalStock
 * records in one Realm transaction, with orderId equal to list index. Dragging works through
 * setInvisiblePosition, setLastFlag, setHeight and exchange, and copyList/pastList take a snapshot
 * of the order in mCopyList and restore it.
 */
package com.mimelin.qkz.optional.widget;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.avos.avoscloud.AVUser;
import com.weldenia.common.event.SimpleEvent;
import com.weldenia.common.util.LogCheckLookUtil;
import com.mimelin.qkz.mylibrary.UserManager;
import com.mimelin.qkz.mylibrary.common.event.ActivityJumpEvent;
import com.mimelin.qkz.mylibrary.common.event.AddStockEvevt;
import com.mimelin.qkz.mylibrary.entity.OptionalStock;
import com.mimelin.qkz.mylibrary.network.HttpMethods;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.activity.AlarmSettingActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DragListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor assigns the caller's list object, so changes made here also change that
     * list.
     */
    public List<OptionalStock> list = new ArrayList<OptionalStock>();
    private Realm realm;
    private DragListView dragGridView;
    /**
     * Divisor that turns a tap's x coordinate into a fraction of the width in the touch listener.
     */
    private int screeenWidth;

    /**
     * Adapter position of the first visible row; subtracting it from a position gives the child
     * index inside the list view.
     */
    public int firstVisible = 0;        //可视的第一页
    private int downY;    //手指按数值
    private int moveY = 0;
    private boolean isMove = false;     //手指是否移动标志位
    public boolean isShow = false;      //是否显示删除按钮
    /**
     * Row that shows its delete action; it is reset through this field when isShow is cleared, so
     * it must be set whenever isShow is true.
     */
    public SliderView mFocusedItemView; //当前显示删除按钮的项
    /**
     * Row whose name and sort handle getView hides while ShowItem is false; -1 matches no row.
     */
    private int invisilePosition = -1;  //隐藏项的positon
    private boolean isChanged = true;
    private boolean ShowItem = false;
    public List<OptionalStock> mCopyList = new ArrayList<OptionalStock>();
    private boolean isSameDragDirection = true;     //判断拖动方向是否相同
    /**
     * -1 disables the shift animation, 1 slides rows below the hidden row up, and 0 slides rows
     * above it down.
     */
    private int lastFlag = -1;                      //标记最后滑动的状态

    public boolean isHidden;
    private int dragPosition = -1;      //拖拽项的位置
    /**
     * Row height in pixels, used as the distance for the shift animation.
     */
    private int height;

    private static final String TAG = "DragListAdapter";


    public DragListAdapter() {

    }

    // 初始化adapter
    public DragListAdapter(Context context, List<OptionalStock> list, Realm realm, DragListView dragGridView, int screeenWidth) {
        this.context = context;
        this.list = list;
        this.realm = realm;
        this.dragGridView = dragGridView;
        this.screeenWidth = screeenWidth;
    }

    //显示拖动项
    public void showDropItem(boolean showItem) {
        ShowItem = showItem;
    }

    // 设置隐藏拖动项的position
    public void setInvisiblePosition(int invisiblePosition) {
        this.invisilePosition = invisiblePosition;
    }

    @Override
    public View getView(int position, View arg1, ViewGroup parent) {
        SliderView convertView = (SliderView)arg1;
        // 获取界面长按中的控件
        View view = LayoutInflater.from(context).inflate(R.layout.layout_optional_edit_stock_item, null);
        SliderView slider = new SliderView(context);
        slider.setContentView(view);

        // 找出每一个item的控件并填充数据
        TextView stock_name = slider.findViewById(R.id.options_stock_name);
        TextView stock_number = slider.findViewById(R.id.options_stock_number);
        stock_name.setText(list.get(position).getStockName());
        stock_number.setText(list.get(position).getStockCode());

        if (isChanged) {
            Log.i("wanggang", "position == " + position);
            Log.i("wanggang", "holdPosition == " + invisilePosition);

            // Hiding the views instead of removing the row keeps its height, which leaves an empty
            // slot at the hidden position.
            if (position == invisilePosition && !ShowItem) {
                slider.findViewById(R.id.options_stock_name).setVisibility(View.INVISIBLE);
                slider.findViewById(R.id.options_sort_btn).setVisibility(View.INVISIBLE);
            }

            // With invisilePosition 3 and height 80, lastFlag 1 slides rows 4 and beyond up by 80
            // px, and lastFlag 0 slides rows 0 to 2 down by 80 px.
            if (lastFlag != -1) {
                if (lastFlag == 1) {
                    if (position > invisilePosition) {
                        slider.startAnimation(getFromSelfAnimation(0, -height));
                    }
                } else if (lastFlag == 0) {
                    if (position < invisilePosition) {
                        slider.startAnimation(getFromSelfAnimation(0, height));
                    }
                }
            }
            // Toggles the delete action: while one is open, a tap closes it on mFocusedItemView;
            // otherwise the action opens on this row's on-screen child.
            slider.findViewById(R.id.options_delete_btn).setOnClickListener(v -> { //编辑
                if (isShow) {
                    isShow = false;
                    dragGridView.changeDeleteStatu(true);
                    mFocusedItemView.reset();
                } else {
                    // The child index is relative to the first visible row: position 12 with
                    // firstVisible 10 gives child 2. A row that has scrolled off gives null, and
                    // nothing opens.
                    mFocusedItemView = (SliderView) parent.getChildAt(position - firstVisible);
                    if (null == mFocusedItemView)
                        return;
                    dragGridView.changeDeleteStatu(false);
                    mFocusedItemView.ShowDelete();
                    isShow = true;

                    EventBus.getDefault().post(SimpleEvent.OPTIONALEDIT);
                }
            });

            // The lambda keeps the position from this getView call; notifyDataSetChanged rebuilds
            // the rows, so later clicks use the shifted positions.
            slider.findViewById(R.id.delete).setOnClickListener(v -> { // 删除
                delSelfStock(position);// 删除股票
                isShow = false;
                dragGridView.changeDeleteStatu(true);
                notifyDataSetChanged();

                EventBus.getDefault().post(SimpleEvent.OPTIONALEDIT);
            });

            // Set again on every getView call, so the list view keeps only the latest listener. It
            // reads only fields, so each copy behaves the same.
            dragGridView.setOnTouchListener((v, event) -> {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://按下
                        downY = (int) event.getY();
                        moveY = downY;
                        isMove = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Vertical travel of more than 5 px from the down point marks the gesture
                        // as a drag, which turns off the tap actions on ACTION_UP.
                        if (event.getY() - downY > 5 || event.getY() - downY < -5) {
                            isMove = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Row under the lift point; pointToPosition returns -1 when no row is
                        // there.
                        int mColumnPostion = dragGridView.pointToPosition((int) event.getX(), (int) event.getY());
                        if (!isMove) {
                            // 按抬起位置占屏幕宽度的比例区分点击区域
                            float mFloatx = event.getX() / screeenWidth;
                            Log.e("DVSVDSVDK", "======没有滑动========" + mFloatx);
                            if (mFloatx < 0.357){

                            } else if (mFloatx < 0.4) //开启播报，更改提醒
                            {
                                if (isShow) {
                                    isShow = false;
                                    dragGridView.changeDeleteStatu(true);
                                    mFocusedItemView.reset();
                                } else {
                                    // Without a logged-in user, a sticky ActivityJumpEvent asks
                                    // for the login screen instead of opening alarm settings.
                                    if (AVUser.getCurrentUser() == null) {
                                        Intent intent = new Intent();
                                        EventBus.getDefault().postSticky(new ActivityJumpEvent(intent, "com.zqf.rtapp.activity.myself.LoginActivity", context));
                                    } else if (mColumnPostion >= 0) {
                                        Intent intent = new Intent(context, AlarmSettingActivity.class);
                                        intent.putExtra("stockCode", list.get(mColumnPostion).getStockCode());
                                        intent.putExtra("stock_name", list.get(mColumnPostion).getStockName());
                                        context.startActivity(intent);
                                    }
                                }
                            } else if (mFloatx <0.6){//置顶
                                if (isShow) {
                                    isShow = false;
                                    dragGridView.changeDeleteStatu(true);
                                    mFocusedItemView.reset();
                                } else {
                                    // Position 0 is skipped because it is already first. With
                                    // [A,B,C] and position 2, adding C at index 0 gives [C,A,B,C],
                                    // and removing index 3 leaves [C,A,B].
                                    if (list.size()>0&&mColumnPostion>0) {
                                        OptionalStock wsData = list.get(mColumnPostion);
                                        list.add(0, wsData);
                                        list.remove(mColumnPostion+1);
                                        reSaveData();
                                        notifyDataSetChanged();
                                    }
                                }
                            }else if (mFloatx <0.8){

                            }else {
                                // Sends message 4097 with downY as arg1 and stops parents from
                                // intercepting the rest of the touch.
                                dragGridView.mHandler.sendMessage(dragGridView.mHandler.obtainMessage(4097, downY,0));
                                dragGridView.requestDisallowInterceptTouchEvent(true);
                            }
                            // Only a tap is consumed; drags and other actions return false, so the
                            // list view handles them.
                            return true;
                        }
                        break;
                    default:
                        break;

                }
                return false;
            });
        }

        return slider;
    }

    /**
     * Code and name are read before removal, so the AddStockEvevt posted with type "2" still
     * describes the removed stock.
     */
    private void delSelfStock(int position) {
        // 删除自选股
        final String stockCodeOrIndexCode = list.get(position).getStockCode();
        final String stockName = list.get(position).getStockName();

        list.remove(position);

        EventBus.getDefault().post(new AddStockEvevt("2", stockCodeOrIndexCode, stockName));

        reSaveData();
    }
    private void reSaveData(){
        // Deleting every OptionalStock record and copying the list back in one transaction makes
        // each stored orderId match its list index, so [C,A,B] is stored as C 0, A 1, B 2. An
        // empty list leaves no records.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(OptionalStock.class);
                for (int i=0;i<list.size();i++){
                    OptionalStock stock = list.get(i);
                    stock.setOrderId(i);
                    realm.copyToRealm(stock);
                }
            }
        });
    }

    // 通过网络删除自选股
    private void delSelfStockNetWork(String stockCodeOrIndexCode, String type) {
        if (UserManager.isLogin()) {
            HttpMethods.getInstance().delStockSelf(stockCodeOrIndexCode, type, new Observer<String>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onNext(String result) {
                }
            });
        }
    }

    /**
     * 交換item
     */
    @SuppressWarnings("unchecked")
    public void exchange(int startPostion, int endPosition) {
        System.out.println(startPostion + "--" + endPosition);
        // Moves the item at startPostion to endPosition and shifts the items between. Moving down
        // inserts past the target and then removes the original: [A,B,C,D] with 1 to 2 gives
        // [A,B,C,B,D], then [A,C,B,D]. Moving up inserts first, so the original sits one index
        // further on: 2 to 0 gives [C,A,B,C,D], then [C,A,B,D]. It neither persists nor notifies.
        OptionalStock startObject = (OptionalStock) getItem(startPostion);
        System.out.println(startPostion + "========" + endPosition);
        LogCheckLookUtil.d("ON", "startPostion ==== " + startPostion);
        LogCheckLookUtil.d("ON", "endPosition ==== " + endPosition);
        if (startPostion < endPosition) {
            list.add(endPosition + 1, startObject);
            list.remove(startPostion);
        } else {
            list.add(endPosition, startObject);
            list.remove(startPostion + 1);
        }

        isChanged = true;
    }

    public void exchangeCopy(int startPostion, int endPosition) {
        System.out.println(startPostion + "--" + endPosition);
        // Same move as exchange, but on mCopyList, which leaves list unchanged until pastList
        // copies the snapshot back.
        OptionalStock startObject = (OptionalStock) getCopyItem(startPostion);
        System.out.println(startPostion + "========" + endPosition);
        LogCheckLookUtil.d("ON", "startPostion ==== " + startPostion);
        LogCheckLookUtil.d("ON", "endPosition ==== " + endPosition);
        if (startPostion < endPosition) {
            mCopyList.add(endPosition + 1, startObject);
            mCopyList.remove(startPostion);
        } else {
            mCopyList.add(endPosition, startObject);
            mCopyList.remove(startPostion + 1);
        }

        isChanged = true;
    }

    public Object getCopyItem(int position) {
        return mCopyList.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when it moves.
        return position;
    }

    public void addDragItem(int to, OptionalStock bean) {
        Log.i(TAG, "start" + to);
        // Replaces the element at index to with bean, keeping the size the same; an out-of-range
        // index throws from get.
        OptionalStock obj = list.get(to);
        list.remove(to);
        list.add(to, bean);
    }

    public void copyList() {
        // Shallow copy: both lists hold the same OptionalStock objects, so the orderId values
        // reSaveData sets on list also show in the snapshot.
        mCopyList.clear();
        for (OptionalStock it : list) {
            mCopyList.add(it);
        }
    }

    public void pastList() {
        // Restores the snapshot, persists it and redraws. Call copyList first, or an empty
        // snapshot clears the list and every stored record.
        list.clear();
        for (OptionalStock it : mCopyList) {
            list.add(it);
        }
        reSaveData();
        notifyDataSetChanged();
    }

    public void setIsSameDragDirection(boolean isSame) {
        this.isSameDragDirection = isSame;
    }

    public void setLastFlag(int flag) {
        this.lastFlag = flag;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setCurrentDragPosition(int dragPosition) {
        this.dragPosition = dragPosition;
    }

    /**
     * @Description：設置動畫
     */
    public Animation getFromSelfAnimation(int fromXDelta, int toYDelta) {
        // Moves the row from its own position to the pixel offset (fromXDelta, toYDelta), and
        // fill-after keeps it at that offset once the 100 ms run ends. The second setInterpolator
        // call replaces the first, so the AccelerateInterpolator is the one that applies.
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.ABSOLUTE, fromXDelta, Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, toYDelta);
        mTranslateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mTranslateAnimation.setFillAfter(true);
        mTranslateAnimation.setDuration(100);
        mTranslateAnimation.setInterpolator(new AccelerateInterpolator());
        return mTranslateAnimation;
    }

    public Animation getToSelfAnimation(int fromXDelta, int toYDelta) {
        // Reverse of getFromSelfAnimation: the row starts offset by (fromXDelta, toYDelta) and
        // returns to its own position.
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(Animation.ABSOLUTE, fromXDelta,
                Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, toYDelta, Animation.RELATIVE_TO_SELF, 0);
        mTranslateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mTranslateAnimation.setFillAfter(true);
        mTranslateAnimation.setDuration(100);
        mTranslateAnimation.setInterpolator(new AccelerateInterpolator());
        return mTranslateAnimation;
    }


}
