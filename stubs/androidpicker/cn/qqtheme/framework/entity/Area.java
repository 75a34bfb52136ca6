// Stand-in for AndroidPicker's Area (cn.qqtheme.framework, not served): a name, filled from the
// region JSON.
package cn.qqtheme.framework.entity;

public abstract class Area {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
