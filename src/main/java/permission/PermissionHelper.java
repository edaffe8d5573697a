package permission;

/**
 * 审批详情持有的权限助手字段的类型；该字段从未被赋值或调用，故无成员
 */
public class PermissionHelper {
}
