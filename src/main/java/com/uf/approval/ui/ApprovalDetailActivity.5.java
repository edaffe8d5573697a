package com.uf.approval.ui;

import approval.binding.ApprovalActDetailBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.uf.approval.entity.ApprovalDetailEntity;
import com.uf.approval.entity.ApprovalListEntity;
import com.uf.approval.entity.PostRelationEntity;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import java.util.ArrayList;
import java.util.List;
import app.util.StringUtils2;

/**
 * 审批详情界面
 */
@Route(path = "/approval/ApprovalDetailActivity")
public class ApprovalDetailActivity extends BaseActivity<ApprovalActDetailBinding> {

    private ApprovalDetailAdapter adapter;
    /**
     * Raw list indexed by the event positions. Every element reached here is cast to
     * ApprovalDetailEntity.DataEntity.ApprovalJsonEntity, so any other element type at those
     * positions throws ClassCastException.
     */
    private List approvalList;

    private void handleOptionEvent(EventBusEntity entity) {
        List<String> keyList = new ArrayList<>();
        // Code -1 addresses a cell inside a sub-form through position, position1 and position2.
        // Any other code addresses the top-level field at position only.
        if (entity.getCode() == -1) {
            //子表单回修
            //视图刷新，数据刷新
            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition()))
                    .getLists().get(entity.getPosition1()).get(entity.getPosition2()).setOption(entity.getOption());
            // Options are stored before this scan because the scan reads them back from the model.
            // The result is written before the display loop because that loop compares against
            // getResult().
            for (int i = 0; i < ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getOption().size(); i++) {
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getOption().get(i).isClick()) {
                    keyList.add(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getOption().get(i).getKey());
                }
            }
            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getLists().get(entity.getPosition1()).get(entity.getPosition2()).setResult(StringUtils2.listToString(keyList));
            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getLists().get(entity.getPosition1()).get(entity.getPosition2()).setEmpty(false);
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getOption().size(); i++) {
                if (keyList.size() > 1) {
                    // With more than one key, an option counts as selected when the joined result
                    // string contains its key as text. This is a text search, not an exact match
                    // on the key.
                    if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getResult().contains(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getOption().get(i).getKey())) {
                        stringList.add(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getOption().get(i).getValue());

                        // The sub-form path always redraws the whole row at position as a type 13
                        // item built from approvalList.
                        ApprovalReadOnlyItem approvalReadOnlyItem = new ApprovalReadOnlyItem(13, approvalList, entity.getPosition());
                        adapter.setData(entity.getPosition(), approvalReadOnlyItem);
                    }
                } else {
                    if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getResult().equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getLists().get(entity.getPosition1()).get(entity.getPosition2()).getOption().get(i).getKey())) {
                        ApprovalReadOnlyItem approvalReadOnlyItem = new ApprovalReadOnlyItem(13, approvalList, entity.getPosition());
                        adapter.setData(entity.getPosition(), approvalReadOnlyItem);
                    }
                }

            }

        } else {
            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).setOption(entity.getOption());
            for (int i = 0; i < ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getOption().size(); i++) {
                if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getOption().get(i).isClick()) {
                    keyList.add(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getOption().get(i).getKey());
                }
            }
            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).setResult(StringUtils2.listToString(keyList));
            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).setEmpty(false);
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getOption().size(); i++) {
                if (keyList.size() > 1) {

                    // This uses the same text search as the sub-form branch. stringList grows in
                    // option order and every match replaces the row, so the last setData call
                    // shows all matched values joined. For example, picking a and c among a, b, c
                    // shows the values of a and c.
                    if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getResult().contains(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getOption().get(i).getKey())) {
                        stringList.add(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getOption().get(i).getValue());
                        // buildActivityIntent gets 2 on this multi-key path and 1 on the
                        // single-key path below.
                        ApprovalReadOnlyItem approvalReadOnlyItem = new ApprovalReadOnlyItem(1, ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getTitle(),
                                StringUtils2.listToString(stringList), 2, ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getIs_checked(),
                                true, buildActivityIntent(2, entity.getPosition()), (ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition()));
                        adapter.setData(entity.getPosition(), approvalReadOnlyItem);
                    }
                } else {
                    // With zero or one key, the result must equal an option key exactly. When
                    // nothing matches, setData is never reached, so the row keeps its old text
                    // even though the model has already changed.
                    if (((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getResult().equals(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getOption().get(i).getKey())) {

                        ApprovalReadOnlyItem approvalReadOnlyItem = new ApprovalReadOnlyItem(1, ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getTitle(),
                                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getOption().get(i).getValue(), 2, ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getIs_checked(),
                                true, buildActivityIntent(1, entity.getPosition()), (ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition()));
                        adapter.setData(entity.getPosition(), approvalReadOnlyItem);
                    }
                }

            }
        }

    }

    /**
     * Writes the picked name into a sub-form cell and clears its empty flag without touching the
     * adapter. The row shows the old value until setData is called for this position, for example
     * through refreshDataItem.
     */
    private void handleNameResult(EventBusEntity entity) {
        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getLists().get(entity.getPosition1()).get(entity.getPosition2()).setResult(entity.getName());
        ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getPosition())).getLists().get(entity.getPosition1()).get(entity.getPosition2()).setEmpty(false);

    }


    /**
     * Rebuilds the type 13 row at position from the current approvalList, which picks up model
     * changes made without a view update.
     */
    private void refreshDataItem(EventBusEntity entity) {
        ApprovalReadOnlyItem approvalReadOnlyItem = new ApprovalReadOnlyItem(13, approvalList, entity.getPosition());
        adapter.setData(entity.getPosition(), approvalReadOnlyItem);
    }


    private void handleRelationEvent(PostRelationEntity entity) {
        // The type string selects the target. It is either a top-level field or a sub-form cell
        // addressed through the nested EventBusEntity.
        if ("ApprovalDetailActivity".equals(entity.getType())) {
            // An empty selection leaves the field and the row untouched.
            if (entity.getData().size() > 0) {
                List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists> typeOfList = new ArrayList<>();
                // Existing relations are copied into a new list and the new picks are appended.
                // Nothing is removed, so picking the same id again adds a second entry. addAll
                // throws NullPointerException if getRelation_lists() returns null.
                typeOfList.addAll(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getEventBusEntity().getPosition())).getRelation_lists());
                for (int i = 0; i < entity.getData().size(); i++) {
                    ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists typeOf = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists();
                    typeOf.setId(entity.getData().get(i).getId());
                    typeOf.setIcon(entity.getData().get(i).getIcon());
                    typeOf.setUser_name(entity.getData().get(i).getUser_name());
                    typeOf.setName(entity.getData().get(i).getName());
                    typeOf.setState(entity.getData().get(i).getState());
                    typeOf.setState_name(entity.getData().get(i).getState_name());
                    typeOfList.add(typeOf);
                }

                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getEventBusEntity().getPosition())).setEmpty(false);
                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getEventBusEntity().getPosition())).setRelation_lists(typeOfList);
                // The result is joined from the ids in this event's data only.
                List<String> stringList = new ArrayList<>();
                for (ApprovalListEntity.DataEntity item : entity.getData()) {
                    stringList.add(item.getId());
                }
                ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getEventBusEntity().getPosition())).setResult(StringUtils2.listToString(stringList));
                // A top-level relation field is redrawn as a type 6 item built from the merged
                // relation list, its power, checked flag and title.
                ApprovalReadOnlyItem approvalReadOnlyItem = new ApprovalReadOnlyItem(6, ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getEventBusEntity().getPosition())).getRelation_lists(), ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getEventBusEntity().getPosition())).getPower(), ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getEventBusEntity().getPosition())).getIs_checked(), ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getEventBusEntity().getPosition())).getTitle(), (ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getEventBusEntity().getPosition()));
                adapter.setData(entity.getEventBusEntity().getPosition(), approvalReadOnlyItem);

            }
        } else if ("ApprovalDetailActivity_Detail_Add_Relevance".equals(entity.getType())) {
            //子表单关联成功

            List<ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists> typeOfList = new ArrayList<>();
            // Same copy-then-append as above, applied to the sub-form cell. It needs a non-null
            // relation list on that cell.
            typeOfList.addAll(((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getEventBusEntity().getPosition())).getLists().get(entity.getEventBusEntity().getPosition1()).get(entity.getEventBusEntity().getPosition2()).getRelation_lists());

            // There is no empty check in this branch. An empty selection still marks the cell
            // non-empty, sets its result from an empty id list and redraws the row.
            for (int i = 0; i < entity.getData().size(); i++) {
                ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists typeOf = new ApprovalDetailEntity.DataEntity.ApprovalJsonEntity.RelationLists();
                typeOf.setId(entity.getData().get(i).getId());
                typeOf.setUser_name(entity.getData().get(i).getUser_name());
                typeOf.setName(entity.getData().get(i).getName());
                typeOf.setState(entity.getData().get(i).getState());
                typeOf.setState_name(entity.getData().get(i).getState_name());
                typeOfList.add(typeOf);
            }

            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getEventBusEntity().getPosition())).getLists().get(entity.getEventBusEntity().getPosition1()).get(entity.getEventBusEntity().getPosition2()).setEmpty(false);
            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getEventBusEntity().getPosition())).getLists().get(entity.getEventBusEntity().getPosition1()).get(entity.getEventBusEntity().getPosition2()).setRelation_lists(typeOfList);
            List<String> stringList = new ArrayList<>();
            for (ApprovalListEntity.DataEntity item : entity.getData()) {
                stringList.add(item.getId());
            }
            ((ApprovalDetailEntity.DataEntity.ApprovalJsonEntity) approvalList.get(entity.getEventBusEntity().getPosition())).getLists().get(entity.getEventBusEntity().getPosition1()).get(entity.getEventBusEntity().getPosition2()).setResult(StringUtils2.listToString(stringList));
            // Sub-form changes redraw the whole row at position as a type 13 item, as in
            // handleOptionEvent.
            ApprovalReadOnlyItem approvalReadOnlyItem = new ApprovalReadOnlyItem(13, approvalList, entity.getEventBusEntity().getPosition());
            adapter.setData(entity.getEventBusEntity().getPosition(), approvalReadOnlyItem);
        }

    }

}
