/*
 * Route record of id, origin and destination. The one-argument constructor sets only the id and
 * leaves origin and destination null.
 */
package com.velmemex.driver.model.bean.personal;

public class RunningRouteItemBean {

    public String routeId;
    public String origin;
    public String destination;

    public RunningRouteItemBean() {
    }

    public RunningRouteItemBean(String routeId) {
        this.routeId = routeId;
    }
}
