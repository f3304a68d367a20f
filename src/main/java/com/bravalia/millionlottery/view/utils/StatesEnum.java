/*
 * Fixed set of status constants, each built with a string code, a Chinese display name and an
 * empty description. Most codes are snake_case; NULL uses the literal "NULL".
 */
package com.bravalia.millionlottery.view.utils;

public enum StatesEnum {
    REGISTER("register", "注册", ""),
    DATA_WRITE_BASE("data_write_ing", "待填写基本资料", ""),
    OCR_WRITE("ocr_write", "待OCR认证", ""),
    OCR_WRITE_ING("ocr_write_ing", "OCR认证中", ""),
    CARD_AFRONT_REDA_REFUSE("card_afront_reda_refuse", "A卡正面读取拒绝", ""),
    CARD_ABACK_REDA_REFUSE("card_aback_reda_refuse", "A卡反面读取拒绝", ""),
    CARD_PFRONT_REDA_REFUSE("card_pfront_reda_refuse", "P卡正面读取拒绝", ""),
    LIVING_WRITE("living_write", "待活体认证", ""),
    LIVING_WRITE_ING("living_write_ing", "活体认证中", ""),
    LIVENESS_REFUSE("liveness_refuse", "活体拒绝", ""),
    RISK_WRITE_COMMIT("risk_write_commit", "待提交风控审核", ""),
    RISK_WRITE_ING("risk_write_ing", "风控审核中", ""),
    RISK_REFUSE("risk_refuse", "风控拒绝", ""),
    DATA_VERIFY_ING("data_verify_ing", "数据审核中", ""),
    FACE_COMPARISON_REFUSE("face_comparison_refuse", "人脸拒绝", ""),
    CARD_REFUSE("card_refuse", "身份认证拒绝", ""),
    PRODUCT_VERIFY_ING("product_verify_ing", "待审核中", ""),
    PRODUCT_VERIFY_REFUSE("product_verify_refuse", "审核拒绝", ""),
    BIND_BANK("bind_bank", "待绑定银行卡", ""),
    BIND_BANK_ING("bind_bank_ing", "绑定银行卡中", ""),
    BIND_FAIL("bind_fail", "银行卡绑定失败", ""),
    CHANNEL_REFUSE("channel_refuse", "渠道禁止放款", ""),
    LOAN_WAIT("loan_wait", "待提现", ""),
    LOAN_CANCEL("loan_cancel", "取消订单", ""),
    LOAN_ING("loan_ing", "放款中", ""),
    LOAN_FAILED("loan_failed", "放款失败", ""),
    REPAYMENT_NOT_OVERDUE("repayment_not_overdue", "未逾期待还款", ""),
    REPAYMENT_OVERDUE("repayment_overdue", "逾期待还款", ""),
    REPAYMENT_OVERDUE_COLLECTION("repayment_overdue_collection", "催收待还款", ""),
    REPAYMENT_SUCCESS("repayment_success", "已还款", ""),
    BAD_DEBT("bad_debt", "坏账", ""),
    OCR_REFUSE("ocr_refuse", "OCR认证拒绝", ""),
    OVERDUE("overdue", "已逾期", ""),
    /**
     * The code is the uppercase string "NULL", not a Java null reference, and the display name is
     * empty.
     */
    NULL("NULL", "", ""),
    LOAN_SUSPEND("loan_suspend", "放款暂停", ""),
    LOAN_REFUSE("loan_refuse", "放款拒绝", "");


    /**
     * Only the first argument is kept. The name and description are discarded, so no constant
     * retains its display text.
     */
    private StatesEnum(String value, String name, String description) {
        this.value = value;
    }

    /**
     * Private and with no accessor, so the code can be read only inside the enum.
     */
    private String value;

}
