/*
 * Drives a swipe-to-reveal row menu on a RecyclerView through ItemTouchHelper callbacks plus a
 * touch listener, both installed by attachSwipe, which must run first. getSwipeDirs lets only rows
 * that have buttons be swiped. onSwiped builds and lays out the open row's buttons and records its
 * holder and position, and onChildDraw paints buttons in the area a row uncovers. The touch
 * listener consumes the next ACTION_DOWN, calls close and fires any button that was hit. All these
 * methods share the open row's buttons, holder and position, and NO_POSITION means no row is open.
 */
package com.dorreto.monimobile.helper;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Swiping a row to the left uncovers the buttons that {@link #createHelperButtons} gives for it. The
 * row stays open until one of its buttons is tapped (the button gets the row's position) or the user
 * touches elsewhere, which closes it.
 */
public abstract class SwipeHelper extends ItemTouchHelper.SimpleCallback {

    /**
     * Null until attachSwipe runs. close skips the rebind while it is null.
     */
    private RecyclerView recyclerView;
    /**
     * These are the buttons of the open row. Their rects are in RecyclerView coordinates, the
     * space the touch listener tests against.
     */
    private final List<SwipeHelperButton> buttons = new ArrayList<>();
    private RecyclerView.ViewHolder swipedHolder;
    private int swipedPosition = RecyclerView.NO_POSITION;
    /**
     * True only while ItemTouchHelper reports an active swipe gesture.
     */
    private boolean swiping = false;

    public SwipeHelper() {
        // No drag directions and only a left swipe, so onMove is never needed to reorder rows.
        super(0, ItemTouchHelper.LEFT);
    }

    /** Adds the buttons of the row held by viewHolder; none leaves the row closed. */
    protected abstract void createHelperButtons(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<SwipeHelperButton> swipeButtons);

    /** The part of the row, in its own coordinates, that the buttons cover. */
    @NonNull
    protected Rect getItemViewRect(@NonNull View itemView) {
        return new Rect(0, 0, itemView.getWidth(), itemView.getHeight());
    }

    /** True while a row is being swiped or stays open. */
    public boolean isSwiping() {
        return swiping || swipedPosition != RecyclerView.NO_POSITION;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void attachSwipe(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // With no row open every event passes through. With a row open, only ACTION_DOWN
                // is handled.
                if (swipedPosition == RecyclerView.NO_POSITION || e.getAction() != MotionEvent.ACTION_DOWN) return false;
                // Copied first, because close resets swipedPosition to NO_POSITION before the
                // button's listener runs.
                int position = swipedPosition;
                for (SwipeHelperButton button : buttons) {
                    if (button.rect.contains((int) e.getX(), (int) e.getY())) {
                        close();
                        if (button.onClickListener != null) button.onClickListener.invoke(position);
                        return true;
                    }
                }
                // A touch outside the buttons still closes the row and is consumed, so it does not
                // also act on the row under the finger.
                close();
                return true;
            }
        });
    }

    /** Puts the open row back in its place. */
    public void close() {
        int position = swipedPosition;
        swipedPosition = RecyclerView.NO_POSITION;
        swipedHolder = null;
        swiping = false;
        buttons.clear();
        // The bound check skips a row that no longer exists: with 5 items, position 5 is not
        // rebound.
        if (recyclerView != null && recyclerView.getAdapter() != null && position != RecyclerView.NO_POSITION
                && position < recyclerView.getAdapter().getItemCount()) {
            recyclerView.getAdapter().notifyItemChanged(position);
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        List<SwipeHelperButton> list = new ArrayList<>();
        // The buttons go into a throwaway list only to see whether any exist. A row with none
        // returns 0 and cannot be swiped.
        createHelperButtons(viewHolder, list);
        return list.isEmpty() ? 0 : super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // A different row that is still open is closed first, so at most one row is open at a
        // time.
        if (swipedPosition != RecyclerView.NO_POSITION && swipedHolder != viewHolder) close();
        buttons.clear();
        createHelperButtons(viewHolder, buttons);
        swiping = false;
        if (buttons.isEmpty()) {
            // The position is set only so that close rebinds this row, putting it back when it
            // produced no buttons this time.
            swipedPosition = viewHolder.getAbsoluteAdapterPosition();
            close();
            return;
        }
        swipedHolder = viewHolder;
        swipedPosition = viewHolder.getAbsoluteAdapterPosition();
        // Gives the stored buttons their rects at once, so a tap works even before the next
        // onChildDraw.
        layoutButtons(viewHolder.itemView);
        viewHolder.itemView.invalidate();
        if (recyclerView != null) recyclerView.invalidate();
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        swiping = actionState == ItemTouchHelper.ACTION_STATE_SWIPE;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Only leftward swipes draw buttons. dX is the row's horizontal offset, which is negative
        // to the left.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            List<SwipeHelperButton> drawn = buttons;
            // A row mid-swipe that is not the open one gets fresh buttons just for drawing. For
            // the open row the stored list is laid out again, so the rects the touch listener
            // tests follow what was last drawn.
            if (viewHolder != swipedHolder) {
                drawn = new ArrayList<>();
                createHelperButtons(viewHolder, drawn);
            }
            Rect area = itemRect(viewHolder.itemView);
            // Example: for a row spanning 0 to 1000, dX = -300 leaves 700 to 1000 for the buttons.
            // dX = -1500 gives -500, which is clamped to 0, the whole row.
            area.left = Math.max(area.left, (int) (area.right + dX));
            place(drawn, area);
            for (SwipeHelperButton button : drawn) button.draw(c);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    private Rect itemRect(View itemView) {
        Rect rect = new Rect(getItemViewRect(itemView));
        // getItemViewRect is relative to the row, so it is shifted by the row's left and top into
        // RecyclerView coordinates, where the buttons are drawn and hit-tested.
        rect.offset(itemView.getLeft(), itemView.getTop());
        return rect;
    }

    private void layoutButtons(View itemView) {
        place(buttons, itemRect(itemView));
    }

    /** Splits the area among the buttons, the first on the right. */
    private static void place(List<SwipeHelperButton> list, Rect area) {
        if (list.isEmpty()) return;
        // Integer division: 1000 pixels among 3 buttons gives 333 each, with rects 667-1000,
        // 334-667 and 1-334, which leaves pixel 0 uncovered.
        int width = area.width() / list.size();
        int right = area.right;
        for (SwipeHelperButton button : list) {
            button.rect.set(right - width, area.top, right, area.bottom);
            right -= width;
        }
    }

    /** A button under a swiped row: a background colour, an icon and what a tap does with the row's position. */
    public static class SwipeHelperButton {
        private Icon icon;
        private int backgroundColor;
        private Function1<Integer, Unit> onClickListener;
        final Rect rect = new Rect();

        public Icon getIcon() {
            return icon;
        }

        public void setIcon(Icon icon) {
            this.icon = icon;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public Function1<Integer, Unit> getOnClickListener() {
            return onClickListener;
        }

        public void setOnClickListener(Function1<Integer, Unit> onClickListener) {
            this.onClickListener = onClickListener;
        }

        void draw(Canvas canvas) {
            Paint paint = new Paint();
            paint.setColor(backgroundColor);
            canvas.drawRect(rect, paint);
            if (icon != null && icon.drawable != null) {
                // Centres the icon: a button rect centred at x 850 with an icon 48 wide gives
                // horizontal bounds 826 to 874.
                int left = rect.centerX() - icon.width / 2, top = rect.centerY() - icon.height / 2;
                icon.drawable.setBounds(left, top, left + icon.width, top + icon.height);
                if (icon.tint != null) icon.drawable.setTint(icon.tint);
                icon.drawable.draw(canvas);
            }
        }

        /** The drawable, its tint (null keeps its colours) and its size in pixels. */
        public static class Icon {
            final Drawable drawable;
            final Integer tint;
            final int width;
            final int height;

            public Icon(@Nullable Drawable drawable, @Nullable Integer tint, int width, int height) {
                this.drawable = drawable;
                this.tint = tint;
                this.width = width;
                this.height = height;
            }
        }
    }
}
