/*
 * Decodes one appointment's details from courseDetails: teacher, grade, subject, knowledge and
 * exp_date text, several status strings, a material link, two evaluation flags and a list of live
 * URLs. All scalar fields are strings, so absent keys read as null. setIs_user_evaluat is the only
 * setter, so is_user_evaluat is the one value callers can change on a decoded instance.
 */
package com.velrario.lgfd.mvp.model.entity;

import java.util.List;

public class CourseDetailsBean {
    private String appoint_id;
    private String teacher_id;
    private String pic;
    private String nick_name;
    private String tags;
    private String gradename;
    private String subjectname;
    private String knowledge_name;
    private String exp_date;
    private String value_label;
    private String appoint_status;
    private String material_status;
    private String material_url;
    private String is_user_evaluat;
    private String is_teacher_evaluat;
    /**
     * Null when the reply omits live_url, since the field is not initialised to an empty list.
     */
    private List<LiveUrlBean> live_url;

    public String getAppoint_id() {
        return appoint_id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getPic() {
        return pic;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getTags() {
        return tags;
    }

    public String getGradename() {
        return gradename;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public String getKnowledge_name() {
        return knowledge_name;
    }

    public String getExp_date() {
        return exp_date;
    }

    public String getValue_label() {
        return value_label;
    }

    public String getAppoint_status() {
        return appoint_status;
    }

    public String getMaterial_status() {
        return material_status;
    }

    public String getMaterial_url() {
        return material_url;
    }

    public String getIs_user_evaluat() {
        return is_user_evaluat;
    }

    public void setIs_user_evaluat(String is_user_evaluat) {
        this.is_user_evaluat = is_user_evaluat;
    }

    public String getIs_teacher_evaluat() {
        return is_teacher_evaluat;
    }

    public List<LiveUrlBean> getLive_url() {
        return live_url;
    }

    /**
     * HomeBean.CoursePlaybackBean reuses this type for its live_url list, so changing it changes
     * both decodings.
     */
    public static class LiveUrlBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
