/*
 * RecyclerView adapter for the list of courses shown after a booking succeeds. Each row shows the
 * course name, teacher name, booking time with its weekday, level range and a circular teacher
 * photo. The list passed in is held by reference and replaced through update(List). update(List)
 * then redraws every row.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.SelectedCourseBean;
import com.velrario.lgfd.mvp.utils.ImageUtil;
import com.velrario.lgfd.mvp.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class BookingCoursesSuccessAdapter extends RecyclerView.Adapter<BookingCoursesSuccessAdapter.ViewHolder> {

    /**
     * The list is held by reference, not copied, so later changes by the caller appear after an
     * update call triggers a redraw.
     */
    List<SelectedCourseBean> mListSelected = new ArrayList<>();
    private Context mContext;
    private int num = 0;

    public BookingCoursesSuccessAdapter(Context mContext, List<SelectedCourseBean> mList) {
        this.mContext = mContext;
        this.mListSelected = mList;
    }

    public void update(int position) {
        this.num = position;
        notifyDataSetChanged();
    }

    public void update(List<SelectedCourseBean> mList) {
        this.mListSelected = mList;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_booking_courses_success, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SelectedCourseBean bean=mListSelected.get(position);
        holder.tv_textbookName.setText(bean.getCourseName());
        holder.tv_teacherName.setText(bean.getTeacherName());
        // getTime must be "yyyy-MM-dd HH:mm"-style text with a single space. The date part is
        // shown, then the weekday that getWeekNumber derives from it in full-width brackets, then
        // the time part. A value without a space makes the [1] index throw.
        holder.tv_reservationTime.setText(bean.getTime().split(" ")[0]+" （"+TimeUtil.getWeekNumber(bean.getTime().split(" ")[0],"yyyy-MM-dd")+"） "+bean.getTime().split(" ")[1]);
        // Shows the first and last level names joined by a space. For levels A, B, C this gives "A
        // C", a single level shows its name twice, and an empty level list throws.
        holder.tv_textbookCategory.setText(bean.getListLevel().get(0).getLevelName()+" "+bean.getListLevel().get(bean.getListLevel().size()-1).getLevelName());
        // Loads the teacher picture as a circle, falling back to a default image.
        ImageUtil.setImageHaveDefaultCircle(mContext, holder.img_teacherPic,bean.getTeacherPic());
    }

    @Override
    public int getItemCount() {
        return mListSelected.size();
    }

    /**
     * Finds the row's views once per holder so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_teacherPic;
        TextView tv_textbookName;
        TextView tv_teacherName;
        TextView tv_reservationTime;
        TextView tv_textbookCategory;

        public ViewHolder(View view) {
            super(view);
            img_teacherPic = view.findViewById(R.id.img_teacherPic);
            tv_textbookName = view.findViewById(R.id.tv_textbookName);
            tv_teacherName = view.findViewById(R.id.tv_teacherName);
            tv_reservationTime = view.findViewById(R.id.tv_reservationTime);
            tv_textbookCategory=view.findViewById(R.id.tv_textbookCategory);
        }
    }

}
