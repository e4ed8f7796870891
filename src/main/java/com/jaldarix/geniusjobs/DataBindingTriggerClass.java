package com.jaldarix.geniusjobs;

/**
 * This class is a trigger for data binding.
 */
public class DataBindingTriggerClass {
}
