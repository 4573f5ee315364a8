package wd.android.wode.wdbusiness.foreign_tools.sku.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The spec groups of a product and its stock per spec key.
 */
public class ProductModel {
    private List<AttributesEntity> attributes = new ArrayList<>();
    private Map<String, BaseSkuModel> productStocks = new LinkedHashMap<>();

    public List<AttributesEntity> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<AttributesEntity> attributes) {
        this.attributes = attributes;
    }

    public Map<String, BaseSkuModel> getProductStocks() {
        return productStocks;
    }

    public void setProductStocks(Map<String, BaseSkuModel> productStocks) {
        this.productStocks = productStocks;
    }

    /** One spec group, e.g. colour, with its values. */
    public static class AttributesEntity {
        private String name;
        private List<AttributeMembersEntity> attributeMembers = new ArrayList<>();

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AttributeMembersEntity> getAttributeMembers() {
            return attributeMembers;
        }

        public void setAttributeMembers(List<AttributeMembersEntity> attributeMembers) {
            this.attributeMembers = attributeMembers;
        }

        /** One value of a group. Status 0 is selectable, 1 selected, 2 without stock. */
        public static class AttributeMembersEntity {
            private int attributeGroupId;
            private int attributeMemberId;
            private String name;
            private int status;

            public AttributeMembersEntity() {
            }

            public AttributeMembersEntity(int attributeGroupId, int attributeMemberId, String name) {
                this.attributeGroupId = attributeGroupId;
                this.attributeMemberId = attributeMemberId;
                this.name = name;
            }

            public int getAttributeGroupId() {
                return attributeGroupId;
            }

            public void setAttributeGroupId(int attributeGroupId) {
                this.attributeGroupId = attributeGroupId;
            }

            public int getAttributeMemberId() {
                return attributeMemberId;
            }

            public void setAttributeMemberId(int attributeMemberId) {
                this.attributeMemberId = attributeMemberId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
