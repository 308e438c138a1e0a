/*
 * Mutable accumulator for one course selection. Teacher, time slot, course and level values are
 * set field by field through setters. The whole object, including its level list, is Serializable,
 * so it can be handed on in one piece once filled. No field is required by a constructor, and any
 * value not yet set reads as null.
 */
package com.velrario.lgfd.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectedCourseBean implements Serializable {
    /**
     * teacherID and ids have setters but no getters in this class, so other code can write these
     * values but cannot read them back through it.
     */
    private String teacherID;
    private String teacherName;
    private String teacherPic;
    private String timeID;
    private String timeLong;
    private String time;
    private String courseID;
    private String courseName;
    private String ids;
    /**
     * Starts as an empty list, so callers can add levels through getListLevel without a null
     * check. The getter returns this same list, so additions made through it change the bean
     * itself.
     */
    private List<levelBean> listLevel = new ArrayList<>();

    public void setTeacherID(String teacherID) {
        this.teacherID = teacherID;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherPic() {
        return teacherPic;
    }

    public void setTeacherPic(String teacherPic) {
        this.teacherPic = teacherPic;
    }

    public String getTimeID() {
        return timeID;
    }

    public void setTimeID(String timeID) {
        this.timeID = timeID;
    }

    public String getTimeLong() {
        return timeLong;
    }

    public void setTimeLong(String timeLong) {
        this.timeLong = timeLong;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCourseID() {
        return courseID;
    }

    public void setCourseID(String courseID) {
        this.courseID = courseID;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public List<levelBean> getListLevel() {
        return listLevel;
    }

    /**
     * Immutable pair of level ID and level name, fixed at construction.
     */
    public static class levelBean implements Serializable {
        private String levelID;
        private String levelName;

        public levelBean(String levelID, String levelName) {
            this.levelID = levelID;
            this.levelName = levelName;
        }

        public String getLevelID() {
            return levelID;
        }

        public String getLevelName() {
            return levelName;
        }
    }
}
