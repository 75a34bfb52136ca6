// Stand-in for AndroidPicker's County (cn.qqtheme.framework, not served): a county or district.
package cn.qqtheme.framework.entity;

public class County extends Area {
}
