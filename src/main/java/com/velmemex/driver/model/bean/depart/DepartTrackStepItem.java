package com.velmemex.driver.model.bean.depart;

public class DepartTrackStepItem {
}
