package com.talnolin.cloundlink.permission.api;

import java.util.List;

/** Called with the labels of the denied permissions; refuse is true when the user declined further prompts. */
public interface IRefuse {
    void refuse(List<String> permissions, boolean refuse);
}
