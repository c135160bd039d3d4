/*
 * Fetches business card contacts and groups, loads, adds, edits and deletes a contact, and loads
 * and sorts a local contact list, passing each result to the view it was built with. Each public
 * method hands its request to ContactBusinessModel with an anonymous ResponseCallback. Each
 * callback asks DateConverter.isAlive about a view and the PageControl before it touches that
 * view. The overloads that take a ResponseCallback pass it straight to the model and never reach a
 * view. getBusinessLocalList is the only method that keeps state: it stores the parsed and sorted
 * list in contactData, which getContactData returns.
 */
package com.quaralia.workarea.dzt.presenter;

import com.quaralia.workarea.dzt.bean.ContactBusAddBean;
import com.quaralia.workarea.dzt.impl.IContactBusiness;
import com.quaralia.workarea.dzt.view.ContactBusinessAddActivity;
import com.quaralia.workarea.dzt.view.ContactBusinessDetailActivity;
import com.quaralia.workarea.dzt.view.ContactBusinessSearchActivity;
import com.quaralia.workarea.dzt.widget.calendarcontact.bean.ContactData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.ContactBusinessExpandView;
import unnamed.ContactBusinessLocalFragment;
import unnamed.ContactBusinessModel;
import unnamed.DateConverter;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.PageControl;
import unnamed.PinyinUtil;
import unnamed.ResponseCallback;

/**
 * 联系人 名片 presenter
 */
public class ContactBusinessCardPresenter implements IContactBusiness.IPresenter {
    /**
     * Each constructor sets one of these five view fields and leaves the others null, so every
     * callback guards each view it uses with isAlive before calling it.
     */
    public ContactBusinessAddActivity viewAdd;
    public ContactBusinessSearchActivity viewSearch;
    public ContactBusinessDetailActivity viewDetail;
    public ContactBusinessExpandView viewExpand;
    public ContactBusinessLocalFragment viewLocal;
    public ContactBusinessModel model;
    public PageControl pageControl;
    /**
     * Assigned only by getBusinessLocalList after Gson parses a response. It stays null until then
     * and keeps its old value when the response is null or parsing throws before the assignment.
     */
    public ContactData contactData;

    /**
     * The five constructors differ only in which view field they fill. Each creates its own
     * ContactBusinessModel and keeps the given PageControl for toasts and loading.
     */
    public ContactBusinessCardPresenter(ContactBusinessExpandView viewExpand, PageControl pageControl) {
        this.viewExpand = viewExpand;
        this.model = new ContactBusinessModel();
        this.pageControl = pageControl;
    }

    public ContactBusinessCardPresenter(ContactBusinessLocalFragment viewLocal, PageControl pageControl) {
        this.viewLocal = viewLocal;
        this.model = new ContactBusinessModel();
        this.pageControl = pageControl;
    }

    public ContactBusinessCardPresenter(ContactBusinessAddActivity viewAdd, PageControl pageControl) {
        this.viewAdd = viewAdd;
        this.model = new ContactBusinessModel();
        this.pageControl = pageControl;
    }

    public ContactBusinessCardPresenter(ContactBusinessDetailActivity viewDetail, PageControl pageControl) {
        this.viewDetail = viewDetail;
        this.model = new ContactBusinessModel();
        this.pageControl = pageControl;
    }

    public ContactBusinessCardPresenter(ContactBusinessSearchActivity viewSearch, PageControl pageControl) {
        this.viewSearch = viewSearch;
        this.model = new ContactBusinessModel();
        this.pageControl = pageControl;
    }

    /**
     * Returns the list as last parsed and sorted by getBusinessLocalList, or null if no response
     * has been parsed yet.
     */
    public ContactData getContactData() {
        return contactData;
    }

    /**
     * 获取联系人列表
     */
    @Override
    public void getBusinessCardList(JsonObject options) {
        // Success hands the raw JSON to the expand view. Failure shows errorMsg through the expand
        // view's own pageControl field, not this presenter's.
        model.getBusinessCardList(options, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                if (DateConverter.isAlive(viewExpand, pageControl)) {
                    viewExpand.setBusinessCardList(response);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject response) {
                if (DateConverter.isAlive(viewExpand, pageControl)) {
                    viewExpand.pageControl.toast(errorMsg);
                }
            }
        });
    }

    /**
     * The caller's callback gets the model's result directly, with no isAlive check and no view
     * update.
     */
    @Override
    public void getBusinessCardList(JsonObject options, final ResponseCallback<JsonObject> callback) {
        model.getBusinessCardList(options, callback);
    }

    /**
     *获取联系人分组列表
     */
    @Override
    public void getBusinessCardGroup(JsonObject options) {
        model.getBusinessCardGroup(options, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                if (DateConverter.isAlive(viewExpand, pageControl)) {
                    viewExpand.setBusinessCardGroup(response);
                }
            }

            // Failure is ignored: there is no toast, and the expand view's groups stay as they
            // were.
            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject response) {

            }
        });
    }

    /**
     * A pass-through like the callback overload of getBusinessCardList.
     */
    public void getBusinessCardGroup(JsonObject options, final ResponseCallback<JsonObject> callback) {
        model.getBusinessCardGroup(options, callback);
    }

    @Override
    public void getBusinessDetail(String ywGuid) {
        // One detail response serves two screens. The detail activity gets it through
        // bindUserDetail and the add activity through showBusinessDetail, whichever of the two is
        // set and passes the check.
        model.getBusinessDetail(ywGuid, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                if (DateConverter.isAlive(viewDetail, pageControl)) {
                    viewDetail.bindUserDetail(response);
                }
                if (DateConverter.isAlive(viewAdd, pageControl)) {
                    viewAdd.showBusinessDetail(response);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject response) {
                if (DateConverter.isAlive(viewDetail, pageControl)) {
                    pageControl.toast(errorMsg);
                }
                if (DateConverter.isAlive(viewAdd, pageControl)) {
                    pageControl.toast(errorMsg);
                }
            }
        });
    }

    /**
     * add contact
     */
    @Override
    public void addBusinessData(ContactBusAddBean bean) {
        // Success counts only when the response carries "linkuserguid"; without it nothing happens
        // on the add screen, not even a toast.
        model.addBusinessData(bean, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                if (DateConverter.isAlive(viewAdd, pageControl)) {
                    if (response != null && response.has("linkuserguid")) {
                        // Code 9001 is posted on the default EventBus, the same code
                        // editBusinessData posts. This happens before the returned guid is stored
                        // on the add screen and onSubmitSuccess runs.
                        EventBus.getDefault().post(new EventMessage(9001));
                        viewAdd.setLinkUserGuid(response.get("linkuserguid").getAsString());
                        viewAdd.onSubmitSuccess();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject response) {
                if (DateConverter.isAlive(viewAdd, pageControl)) {
                    pageControl.toast(errorMsg);
                }
            }
        });
    }

    /**
     * edit contact
     */
    @Override
    public void editBusinessData(ContactBusAddBean bean) {
        // Unlike add, any successful response counts here, and the response body is not read.
        model.editBusinessData(bean, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                if (DateConverter.isAlive(viewAdd, pageControl)) {
                    EventBus.getDefault().post(new EventMessage(9001));
                    viewAdd.onSubmitSuccess();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject response) {
                if (DateConverter.isAlive(viewAdd, pageControl)) {
                    pageControl.toast(errorMsg);
                }
            }
        });
    }

    /**
     * 删除个人联系人/企业联络人
     */
    @Override
    public void delBusinessDetail(String groupId, final int sortIndex, final int subIndex) {
        // sortIndex and subIndex are only carried through to removeItem on the expand view, while
        // the detail view gets onDeleteSuccess instead. Only the expand view reports a failure.
        model.delBusinessDetail(groupId, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                if (DateConverter.isAlive(viewExpand, pageControl)) {
                    viewExpand.removeItem(sortIndex, subIndex);
                }
                if (DateConverter.isAlive(viewDetail, pageControl)) {
                    viewDetail.onDeleteSuccess();
                }

            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject response) {
                if (DateConverter.isAlive(viewExpand, pageControl)) {
                    viewExpand.pageControl.toast(errorMsg);
                }
            }
        });
    }

    @Override
    public void getBusinessLocalList() {
        // Loading is shown only if the local view passes the check, and both callbacks hide it
        // under the same check.
        if (DateConverter.isAlive(viewLocal, pageControl)) {
            pageControl.showLoading();
        }
        model.getBusinessLocalList(new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                if (DateConverter.isAlive(viewLocal, pageControl)) {
                    pageControl.hideLoading();
                    // A null response still ends in showContactList, with contactData left
                    // unchanged.
                    if (response == null) {
                        viewLocal.showContactList();
                        return;
                    }
                    try {
                        // Gson parses the JSON text into ContactData. A parse error, a null list
                        // or a null letter throws into the outer catch, which still calls
                        // showContactList.
                        contactData = new Gson().fromJson(response.toString(), ContactData.class);
                        List<ContactData.ListBean> contacts = contactData.getList();

                        // letters outside A-Z are replaced by the pinyin initial, or "#" if none
                        for (ContactData.ListBean bean : contacts) {
                            String letter = bean.getLetter();
                            // Lowercase letters also fail this test and take the pinyin path. For
                            // example, if toPinyin returns text starting with "z", the letter
                            // becomes "Z". A result starting with a digit becomes "#", and an
                            // empty result throws in substring and also becomes "#".
                            if (!letter.matches("[A-Z]")) {
                                try {
                                    letter = PinyinUtil.toPinyin(letter).substring(0, 1).toUpperCase();

                                    if (letter.matches("[A-Z]")) {
                                        bean.setLetter(letter);
                                    } else {
                                        bean.setLetter("#");
                                    }

                                } catch (Exception e) {
                                    bean.setLetter("#");

                                }
                            }

                        }


                        // Sorts the list in place inside contactData. "@" goes before every other
                        // letter, "#" after every other letter, and the rest are alphabetical, so
                        // letters "#", "B", "@", "A" end up as "@", "A", "B", "#".
                        // Collections.sort is stable, so contacts with the same letter keep the
                        // order the server sent.
                        Collections.sort(contacts, new Comparator<ContactData.ListBean>() {
                            @Override
                            public int compare(ContactData.ListBean lhs, ContactData.ListBean rhs) {
                                if (lhs.getLetter().equals(rhs.getLetter())) {
                                    return 0;
                                } else if ("@".equals(lhs.getLetter()) || "#".equals(rhs.getLetter())) {
                                    return -1;
                                } else if ("#".equals(lhs.getLetter()) || "@".equals(rhs.getLetter())) {
                                    return 1;
                                } else {
                                    return lhs.getLetter().compareTo(rhs.getLetter());
                                }

                            }
                        });

                        if (DateConverter.isAlive(viewLocal, pageControl)) {
                            viewLocal.showContactList();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (DateConverter.isAlive(viewLocal, pageControl)) {
                            viewLocal.showContactList();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JsonObject response) {
                if (DateConverter.isAlive(viewLocal, pageControl)) {
                    pageControl.hideLoading();
                    pageControl.toast(errorMsg);
                }
            }
        });

    }


    /**
     * Nothing is set up here; each request starts only when its own method is called.
     */
    @Override
    public void start() {

    }

}
