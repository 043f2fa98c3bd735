/*
 * Backs a reorderable, swipe-to-delete list of stock rows that is stored in Realm. getView builds
 * each row as a SliderView, blanks the row being dragged and shifts its neighbours by one row
 * height in the direction set by setLastFlag. It also installs click and touch handlers that
 * delete a row, pin it to the top, open the alert screen or start a drag. Drag reordering works on
 * a snapshot: copyList fills mCopyList, exchangeCopy moves entries in it, and pastList writes it
 * back, stores it and refreshes. Each stored write rewrites all rows with orderId equal to list
 * index.
 */
package com.mimelin.qkz.optional.widget;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import com.avos.avoscloud.AVUser;
import com.weldenia.common.util.LogCheckLookUtil;
import com.mimelin.qkz.mylibrary.common.event.ActivityJumpEvent;
import com.mimelin.qkz.mylibrary.entity.OptionalTDStock;
import com.mimelin.qkz.optional.R;
import com.mimelin.qkz.optional.activity.AlarmGoldActivity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DragTDListAdapter extends DragListAdapter {
    private Context context;
    /**
     * The constructor assigns the caller's list object itself, so removals and reorders here also
     * change the caller's list.
     */
    public List<OptionalTDStock> list = new ArrayList<>();
    public boolean isHidden;
    /**
     * Row height in pixels, set by setHeight; it is the distance neighbouring rows shift while
     * another row is dragged.
     */
    private int height;
    private Realm realm;
    private DragTDListView dragGridView;
    private int screeenWidth;
    /**
     * Row whose delete control is open; it is read only while isShow is true, and reset through it
     * when the control closes.
     */
    public SliderView mFocusedItemView;
    private static final String TAG = "DragListAdapter";
    /**
     * Adapter position of the first visible row; position minus this value gives the child index
     * inside the list view, so the caller must keep it current.
     */
    public int firstVisible = 0;
    /**
     * Touch state for the list-wide listener: downY is the press height, and isMove turns true
     * once the finger travels more than 5 px vertically, which cancels any tap action on release.
     */
    private int moveY = 0;
    private boolean isMove = false;
    private int downY;
    public boolean isShow = false;  //显示
    public DragTDListAdapter(Context context, List<OptionalTDStock> list,Realm realm,DragTDListView dragGridView,int screenWidth) {
        this.context = context;
        this.list = list;
        this.realm = realm;
        this.dragGridView = dragGridView;
        this.screeenWidth = screenWidth;
    }
    /**
     * Position of the dragged row, which is drawn blank; -1 matches no row.
     */
    private int invisilePosition = -1;
    private boolean isChanged = true;
    /**
     * When true, the dragged row is drawn normally instead of blank.
     */
    private boolean ShowItem = false;

    @Override
    public void showDropItem(boolean showItem){
        ShowItem = showItem;
    }

    @Override
    public void setInvisiblePosition(int position) {
        invisilePosition = position;
    }
    /**
     * Snapshot used during a drag: filled by copyList, edited by exchangeCopy and written back by
     * pastList. It holds the same element objects as list.
     */
    public List<OptionalTDStock> mCopyList = new ArrayList<>();
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
         SliderView sliderView = (SliderView)convertView;
        View view = null;
        // A new layout and SliderView are built on every call, so convertView is not reused and
        // each row gets fresh listeners.
        view  = LayoutInflater.from(context).inflate(R.layout.layout_optional_edit_stock_item,null);
        SliderView view2 = new SliderView(context);
        view2.setContentView(view);
        sliderView = view2;

        final TextView mNameView = sliderView.findViewById(R.id.options_stock_name);
        final TextView mNum = sliderView.findViewById(R.id.options_stock_number);
        mNameView.setText(list.get(position).getStockName());
        // Drops the first two characters of the stock code; a code shorter than two characters
        // throws here.
        mNum.setText(list.get(position).getStockCode().substring(2));

        if(isChanged){
            Log.i("wanggang","position == "+position);
            Log.i("wanggang","holdPosition == "+invisilePosition);

            if(position == invisilePosition && !ShowItem){
                sliderView.findViewById(R.id.options_stock_name).setVisibility(View.INVISIBLE);
                sliderView.findViewById(R.id.options_sort_btn).setVisibility(View.INVISIBLE);
            }
            // With lastFlag 1, every row after the dragged one moves up one row height; with 0,
            // every row before it moves down; -1 leaves rows in place. For example, with height
            // 120 and invisilePosition 2 under flag 1, row 3 moves to -120 and stays there because
            // the animation fills after.
            if (lastFlag != -1) {
                if (lastFlag == 1) {
                    if (position > invisilePosition) {
                        Animation mAnimation = getFromSelfAnimation(0, -height);
                        sliderView.startAnimation(mAnimation);
                    }
                }
                else if (lastFlag == 0) {
                    if (position < invisilePosition) {
                        Animation mAnimation = getFromSelfAnimation(0, height);
                        sliderView.startAnimation(mAnimation);
                    }
                }
            }
            // Toggles the swipe-out delete control. A tap while one is open closes it; otherwise
            // the on-screen child for this position is looked up and opened. If that child is off
            // screen, getChildAt gives null and nothing happens.
            sliderView.findViewById(R.id.options_delete_btn).setOnClickListener(view12 -> {
                if(isShow){
                    isShow = false;
                    dragGridView.changeDeleteStatu(true);
                    mFocusedItemView.reset();
                }else{
                    mFocusedItemView = (SliderView) parent.getChildAt(position - firstVisible);
                    if(mFocusedItemView == null){
                        return;
                    }
                    dragGridView.changeDeleteStatu(false);
                    mFocusedItemView.ShowDelete();
                    isShow = true;
                }
            });
            // Removes the row at this listener's captured position and closes the control. It then
            // rewrites storage and redraws, so every row is rebuilt with new positions.
            sliderView.findViewById(R.id.delete).setOnClickListener(v -> {
                list.remove(position);
                isShow = false;
                dragGridView.changeDeleteStatu(true);
                reSaveData();
                notifyDataSetChanged();
            });
            // One listener serves the whole list view and is replaced by each getView call; it
            // works from touch coordinates, not from the row that installed it.
            dragGridView.setOnTouchListener((v, event) -> {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = (int) event.getY();
                        event.getX();
                        moveY = downY;
                        isMove = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        int positionY = dragGridView.pointToPosition(x,y);
                        if(!isMove) {
                            // The tap's share of screen width picks the action: below 0.357 none,
                            // 0.357 to 0.4 price alert, 0.4 to 0.6 pin to top, 0.6 to 0.8 none,
                            // 0.8 and above drag. For example, x 540 on a 1080 px screen gives
                            // 0.5, a pin-to-top tap.
                            double widthPosition = event.getX()/screeenWidth;
                             if (widthPosition < 0.357) {
                            } else if (widthPosition < 0.4) {
                                // While a delete control is open, any tap only closes it.
                                if(isShow){
                                    isShow = false;
                                    dragGridView.changeDeleteStatu(true);
                                    mFocusedItemView.reset();
                                }else {
                                    /**获取当前用户信息*/
                                    AVUser currentUser = AVUser.getCurrentUser();
                                    // Without a signed-in user, a sticky event asks for the login
                                    // screen instead of the alert screen opening.
                                    if (currentUser != null) {
                                        // a touch outside any row yields no position
                                        if (positionY >= 0) {
                                            Intent intent = new Intent(context, AlarmGoldActivity.class);
                                            intent.putExtra("stockCode", list.get(positionY).getStockCode());
                                            intent.putExtra("stock_name", list.get(positionY).getStockName());
                                            context.startActivity(intent);
                                        }

                                    } else {
                                        Intent intent = new Intent();
                                        EventBus.getDefault().postSticky(new ActivityJumpEvent(intent, "com.zqf.rtapp.activity.myself.LoginActivity", context));
                                    }
                                }
                            } else if (widthPosition < 0.6){
                                if(isShow){
                                    isShow = false;
                                    dragGridView.changeDeleteStatu(true);
                                    mFocusedItemView.reset();
                                }else {
                                    // Pins the tapped row to the top; row 0 and touches outside
                                    // rows (negative position) are skipped. With [A,B,C] and
                                    // positionY 2, inserting C at 0 gives [C,A,B,C], and removing
                                    // index 3 leaves [C,A,B].
                                    if (list.size() > 0 && positionY > 0) {
                                        list.add(0, list.get(positionY));
                                        list.remove(positionY + 1);
                                        reSaveData();
                                        notifyDataSetChanged();
                                    }
                                }
                            }  else if (widthPosition <0.8) {
                             } else {
                                 // Hands the press height downY to the list view's handler as
                                 // message 4097 and stops parents from intercepting the rest of
                                 // the gesture.
                                 dragGridView.mHandler.sendMessage(dragGridView.mHandler.obtainMessage(4097, downY,0));
                                 dragGridView.requestDisallowInterceptTouchEvent(true);
                             }
                            // A tap is consumed here; presses and moves return false so the list
                            // keeps its own scrolling.
                            return true;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if(event.getY() - downY > 5f || event.getY() - downY < -5f) {
                            isMove = true;
                        }
                        break;
                }
                return false;
            });

        }
        return sliderView;
    }

    /**
     * In one transaction, deletes every stored OptionalTDStock and copies each list element back
     * with orderId set to its index, so the stored order matches list.
     */
    private void reSaveData() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(OptionalTDStock.class);
                for (int i =0;i<list.size();i++) {
                    OptionalTDStock optionalStock = list.get(i);
                    optionalStock.setOrderId(i);
                    realm.copyToRealm(optionalStock);
                }
            }
        });
    }

    @Override
    public void exchange(int startPostion, int endPosition) {
        System.out.println(startPostion + "--" + endPosition);
        Object startObject = getItem(startPostion);
        System.out.println(startPostion + "========" + endPosition);
        LogCheckLookUtil.d("ON", "startPostion ==== " + startPostion);
        LogCheckLookUtil.d("ON", "endPosition ==== " + endPosition);
        // Moves the start element to endPosition. Moving down inserts after the target first, so
        // the index stays right once the earlier original is removed: [A,B,C,D] from 1 to 3 gives
        // [A,B,C,D,B], then [A,C,D,B]. Moving up inserts first, which shifts the original one
        // place, hence start+1: from 3 to 1 gives [A,D,B,C]. Equal positions leave the list
        // unchanged. Nothing is stored here.
        if(startPostion < endPosition) {
            list.add(endPosition+1, (OptionalTDStock) startObject);
            list.remove(startPostion);
        } else {
            list.add(endPosition, (OptionalTDStock) startObject);
            list.remove(startPostion+1);
        }
        isChanged = true;
    }

    @Override
    public void exchangeCopy(int startPostion, int endPosition) {
        System.out.println(startPostion + "--" + endPosition);
        Object startObject = getCopyItem(startPostion);
        System.out.println(startPostion + "========" + endPosition);
        LogCheckLookUtil.d("ON", "startPostion ==== " + startPostion);
        LogCheckLookUtil.d("ON", "endPosition ==== " + endPosition);
        // Same move, made on the snapshot; nothing reaches list or storage until pastList.
        if(startPostion < endPosition) {
            mCopyList.add(endPosition+1, (OptionalTDStock) startObject);
            mCopyList.remove(startPostion);
        } else {
            mCopyList.add(endPosition, (OptionalTDStock) startObject);
            mCopyList.remove(startPostion+1);
        }
        isChanged = true;
    }

    @Override
    public Object getCopyItem(int position) {
        return mCopyList.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever rows are reordered.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Replaces the element at addPosition with temp; the list size stays the same.
     */
    public void addDragItem(int addPosition, OptionalTDStock temp) {
        Log.i(TAG, "start" + addPosition);
        OptionalTDStock rmv = list.get(addPosition);
        list.remove(addPosition);
        list.add(addPosition,temp);
    }

    @Override
    public void copyList() {
        // Copies references, not elements, so changes to an element's fields show in both lists.
        mCopyList.clear();
        for (OptionalTDStock data : list) {
            mCopyList.add(data);
        }
    }

    @Override
    public void pastList() {
        // Clearing before copying back means that, if copyList never ran and mCopyList is empty,
        // this empties list and, through reSaveData, the stored rows.
        list.clear();
        for (OptionalTDStock data : mCopyList) {
            list.add(data);
        }
        reSaveData();
        notifyDataSetChanged();
    }



    private boolean isSameDragDirection = true;
    private int lastFlag = -1;
    private int dragPosition =-1;

    @Override
    public void setIsSameDragDirection(boolean flag) {
        isSameDragDirection = flag;
    }

    @Override
    public void setLastFlag(int lastFlag) {
        // Takes 1 or 0 to choose which neighbours getView shifts, and -1 for none.
        this.lastFlag = lastFlag;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void setCurrentDragPosition(int dragPosition) {
        this.dragPosition = dragPosition;
    }

    /**
     * Slides the view from its own place by x,y pixels over 100 ms and, through fill-after, keeps
     * it at that offset once the animation ends.
     */
    @Override
    public Animation getFromSelfAnimation(int x, int y) {
        TranslateAnimation go = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE,
                x, Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, y);
        go.setInterpolator(new AccelerateDecelerateInterpolator());
        go.setFillAfter(true);
        go.setDuration(100);
        go.setInterpolator(new AccelerateInterpolator());
        return go;
    }

    @Override
    public Animation getToSelfAnimation(int x, int y) {
        // Works in the reverse direction: the view starts offset by x,y pixels and slides back to
        // its own place in 100 ms, then holds there.
        TranslateAnimation go = new TranslateAnimation(
                Animation.ABSOLUTE, x, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.ABSOLUTE, y, Animation.RELATIVE_TO_SELF, 0.0f);
        go.setInterpolator(new AccelerateDecelerateInterpolator());
        go.setFillAfter(true);
        go.setDuration(100);
        go.setInterpolator(new AccelerateInterpolator());
        return go;
    }


}
