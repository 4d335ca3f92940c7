/*
 * Holds one TeamBean with id, imgurl, description and teamname strings, plus a list of
 * EmployeeDTOBean entries each with a name and phone string.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;
import java.util.List;

public class MyZdBean implements Serializable {
    /**
     * team is a single object and employeeDTO a list; both stay null until set, so callers check
     * team before reading its fields and employeeDTO before iterating.
     */
    private MyZdBean.TeamBean team;
    private List<MyZdBean.EmployeeDTOBean> employeeDTO;

    public MyZdBean.TeamBean getTeam() {
        return team;
    }

    public void setTeam(MyZdBean.TeamBean team) {
        this.team = team;
    }

    /**
     * Returns the stored list itself; adding or removing entries through it changes this bean.
     */
    public List<MyZdBean.EmployeeDTOBean> getEmployeeDTO() {
        return employeeDTO;
    }

    public void setEmployeeDTO(List<MyZdBean.EmployeeDTOBean> employeeDTO) {
        this.employeeDTO = employeeDTO;
    }

    /**
     * Nested types are Serializable, as Java serialization of the outer bean requires of every
     * object it references.
     */
    public static class EmployeeDTOBean implements Serializable {
        private String name;

        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

    }

    public static class TeamBean implements Serializable {
        private String id;
        private String imgurl;
        private String description;
        private String teamname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTeamname() {
            return teamname;
        }

        public void setTeamname(String teamname) {
            this.teamname = teamname;
        }
    }
}
